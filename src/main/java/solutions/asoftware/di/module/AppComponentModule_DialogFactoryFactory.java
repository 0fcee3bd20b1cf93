/*
 * Wraps AppComponentModule.dialogFactory() as a Factory. Each get() makes the module build a new
 * DialogFactory from the activity; a null return is rejected by checkNotNull with a
 * NullPointerException.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;

public final class AppComponentModule_DialogFactoryFactory implements Factory<DialogFactory> {
  private final AppComponentModule module;

  public AppComponentModule_DialogFactoryFactory(AppComponentModule module) {
    this.module = module;
  }

  @Override
  public DialogFactory get() {
    return Preconditions.checkNotNull(
        module.dialogFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogFactory> create(AppComponentModule module) {
    return new AppComponentModule_DialogFactoryFactory(module);
  }
}
