/*
 * Injector that fills BaseMVPFragment's dialog fields from Dagger providers. It assigns the fields
 * directly, which works because they are protected and this class is in the same package.
 */
package solutions.asoftware.e_freight.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;

public final class BaseMVPFragment_MembersInjector implements MembersInjector<BaseMVPFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  public BaseMVPFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<BaseMVPFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    return new BaseMVPFragment_MembersInjector(dialogManagerProvider, dialogFactoryProvider);}

  /**
   * Each call asks the providers again, so whether fragments share a DialogManager or
   * DialogFactory depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(BaseMVPFragment instance) {
    // The explicit check makes a null target fail with a clear message instead of at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dialogManager = dialogManagerProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
  }

  /**
   * Static helpers set a single field from a provider without building an injector instance.
   */
  public static void injectDialogManager(BaseMVPFragment instance,
      Provider<DialogManager> dialogManagerProvider) {
    instance.dialogManager = dialogManagerProvider.get();}

  public static void injectDialogFactory(BaseMVPFragment instance,
      Provider<DialogFactory> dialogFactoryProvider) {
    instance.dialogFactory = dialogFactoryProvider.get();
  }
}
