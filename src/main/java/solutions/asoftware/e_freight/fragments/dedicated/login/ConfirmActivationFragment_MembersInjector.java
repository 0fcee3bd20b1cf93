/*
 * Fills a ConfirmActivationFragment's injected fields from four stored Providers. injectMembers
 * first writes the base-class dialog fields through BaseMVPFragment_MembersInjector. It then
 * writes the fragment's own presenter, dialog manager, dialog factory and keyboard helper. The
 * dialog manager and factory providers are each read twice per injection: once for the base-class
 * field and once for the fragment's field. Whether both fields end up holding one object therefore
 * depends on how the provider is bound. The static inject methods each set a single field for
 * callers that need only that one.
 */
package solutions.asoftware.e_freight.fragments.dedicated.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.fragments.BaseMVPFragment_MembersInjector;
import solutions.asoftware.e_freight.util.KeyboardHelper;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.dedicated.order.ConfirmActivationPresenter;

public final class ConfirmActivationFragment_MembersInjector
    implements MembersInjector<ConfirmActivationFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<ConfirmActivationPresenter> confirmActivationPresenterProvider;

  private final Provider<KeyboardHelper> keyboardHelperProvider;

  public ConfirmActivationFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<ConfirmActivationPresenter> confirmActivationPresenterProvider,
      Provider<KeyboardHelper> keyboardHelperProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.confirmActivationPresenterProvider = confirmActivationPresenterProvider;
    this.keyboardHelperProvider = keyboardHelperProvider;
  }

  public static MembersInjector<ConfirmActivationFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<ConfirmActivationPresenter> confirmActivationPresenterProvider,
      Provider<KeyboardHelper> keyboardHelperProvider) {
    return new ConfirmActivationFragment_MembersInjector(
        dialogManagerProvider,
        dialogFactoryProvider,
        confirmActivationPresenterProvider,
        keyboardHelperProvider);
  }

  @Override
  public void injectMembers(ConfirmActivationFragment instance) {
    // The null check comes before any provider is read, so a null instance never causes a provider
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set through the base injector's helpers, which are passed the
    // providers themselves rather than values.
    BaseMVPFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider);
    BaseMVPFragment_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider);
    instance.confirmActivationPresenter = confirmActivationPresenterProvider.get();
    // This is a second read of the same provider, this time for the subclass's own field. An
    // unscoped binding may give a different object than the one the base class received.
    instance.dialogManager = dialogManagerProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
    instance.keyboardHelper = keyboardHelperProvider.get();
  }

  /**
   * Each static helper reads its provider once and writes one field. Unlike injectMembers, none of
   * them checks the instance for null.
   */
  public static void injectConfirmActivationPresenter(
      ConfirmActivationFragment instance,
      Provider<ConfirmActivationPresenter> confirmActivationPresenterProvider) {
    instance.confirmActivationPresenter = confirmActivationPresenterProvider.get();
  }

  public static void injectDialogManager(
      ConfirmActivationFragment instance, Provider<DialogManager> dialogManagerProvider) {
    instance.dialogManager = dialogManagerProvider.get();
  }

  public static void injectDialogFactory(
      ConfirmActivationFragment instance, Provider<DialogFactory> dialogFactoryProvider) {
    instance.dialogFactory = dialogFactoryProvider.get();
  }

  public static void injectKeyboardHelper(
      ConfirmActivationFragment instance, Provider<KeyboardHelper> keyboardHelperProvider) {
    instance.keyboardHelper = keyboardHelperProvider.get();
  }
}
