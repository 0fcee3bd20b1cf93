/*
 * Produces DialogManager by feeding a DialogFactory from the injected provider into
 * AppComponentModule.dialogManager. Both the provider lookup and the module call happen on every
 * get(), and a null result from the module is rejected with a NullPointerException.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;

public final class AppComponentModule_DialogManagerFactory implements Factory<DialogManager> {
  private final AppComponentModule module;

  /**
   * Supplies the DialogFactory argument; in this graph it comes from the module's dialogFactory
   * binding.
   */
  private final Provider<DialogFactory> dialogFactoryProvider;

  public AppComponentModule_DialogManagerFactory(
      AppComponentModule module,
      Provider<DialogFactory> dialogFactoryProvider) {
    this.module = module;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  @Override
  public DialogManager get() {
    // Order matters: the DialogFactory is obtained first and passed straight in, so each
    // DialogManager gets whatever instance the provider hands out at that moment.
    return Preconditions.checkNotNull(
        module.dialogManager(dialogFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogManager> create(
      AppComponentModule module,
      Provider<DialogFactory> dialogFactoryProvider) {
    return new AppComponentModule_DialogManagerFactory(module, dialogFactoryProvider);
  }
}
