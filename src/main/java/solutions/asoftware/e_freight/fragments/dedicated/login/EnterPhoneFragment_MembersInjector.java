/*
 * Fills the dependency fields of an EnterPhoneFragment from four Dagger providers held since
 * construction. The create factory and the constructor only store the providers, and nothing is
 * fetched until injectMembers runs. That method first passes the dialog manager and factory to the
 * BaseMVPFragment injector, then assigns the presenter, dialog manager, dialog factory and
 * keyboard helper directly. Each static inject method sets one field from a provider, so a caller
 * can inject fields one at a time.
 */
package solutions.asoftware.e_freight.fragments.dedicated.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.fragments.BaseMVPFragment_MembersInjector;
import solutions.asoftware.e_freight.util.KeyboardHelper;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.dedicated.boarding.EnterPhonePresenter;

public final class EnterPhoneFragment_MembersInjector implements MembersInjector<EnterPhoneFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<EnterPhonePresenter> enterPhonePresenterProvider;

  private final Provider<KeyboardHelper> keyboardHelperProvider;

  public EnterPhoneFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<EnterPhonePresenter> enterPhonePresenterProvider,
      Provider<KeyboardHelper> keyboardHelperProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.enterPhonePresenterProvider = enterPhonePresenterProvider;
    this.keyboardHelperProvider = keyboardHelperProvider;
  }

  public static MembersInjector<EnterPhoneFragment> create(
      Provider<DialogManager> dialogManagerProvider, Provider<DialogFactory> dialogFactoryProvider,
      Provider<EnterPhonePresenter> enterPhonePresenterProvider,
      Provider<KeyboardHelper> keyboardHelperProvider) {
    return new EnterPhoneFragment_MembersInjector(dialogManagerProvider, dialogFactoryProvider,
        enterPhonePresenterProvider, keyboardHelperProvider);
  }

  @Override
  public void injectMembers(EnterPhoneFragment instance) {
    // Rejects a null fragment before any provider is asked for a value, so a failed injection
    // makes no get call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set first, so the inherited dialog manager and factory are in
    // place before this class's own fields.
    BaseMVPFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider);
    BaseMVPFragment_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider);
    instance.enterPhonePresenter = enterPhonePresenterProvider.get();
    // Calls get on the dialog manager provider a second time; whether this gives the same object
    // as the base injection depends on how the provider is scoped.
    instance.dialogManager = dialogManagerProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
    instance.keyboardHelper = keyboardHelperProvider.get();
  }

  /**
   * Sets only the presenter and fetches a value from the provider on every call; with no null
   * check, a null fragment fails with a NullPointerException at the assignment.
   */
  public static void injectEnterPhonePresenter(EnterPhoneFragment instance,
      Provider<EnterPhonePresenter> enterPhonePresenterProvider) {
    instance.enterPhonePresenter = enterPhonePresenterProvider.get();
  }

  public static void injectDialogManager(EnterPhoneFragment instance,
      Provider<DialogManager> dialogManagerProvider) {
    instance.dialogManager = dialogManagerProvider.get();
  }

  public static void injectDialogFactory(EnterPhoneFragment instance,
      Provider<DialogFactory> dialogFactoryProvider) {
    instance.dialogFactory = dialogFactoryProvider.get();
  }

  public static void injectKeyboardHelper(EnterPhoneFragment instance,
      Provider<KeyboardHelper> keyboardHelperProvider) {
    instance.keyboardHelper = keyboardHelperProvider.get();
  }
}
