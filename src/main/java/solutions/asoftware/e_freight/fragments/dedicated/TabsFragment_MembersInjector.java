/*
 * Supplies a TabsFragment's dependencies from four Dagger providers: the dialog manager and dialog
 * factory that BaseMVPFragment declares, plus the fragment's own TabsPresenter and KeyboardHelper.
 * injectMembers sets all four in one pass, with the base-class fields first through the base
 * injector and then the two protected fields directly. The static injectTabsPresenter and
 * injectKeyboardHelper each set a single field from a given provider.
 */
package solutions.asoftware.e_freight.fragments.dedicated;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.fragments.BaseMVPFragment_MembersInjector;
import solutions.asoftware.e_freight.util.KeyboardHelper;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.dedicated.TabsPresenter;

public final class TabsFragment_MembersInjector implements MembersInjector<TabsFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<TabsPresenter> tabsPresenterProvider;

  private final Provider<KeyboardHelper> keyboardHelperProvider;

  public TabsFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<TabsPresenter> tabsPresenterProvider,
      Provider<KeyboardHelper> keyboardHelperProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.keyboardHelperProvider = keyboardHelperProvider;
  }

  public static MembersInjector<TabsFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<TabsPresenter> tabsPresenterProvider,
      Provider<KeyboardHelper> keyboardHelperProvider) {
    return new TabsFragment_MembersInjector(
        dialogManagerProvider,
        dialogFactoryProvider,
        tabsPresenterProvider,
        keyboardHelperProvider);
  }

  @Override
  public void injectMembers(TabsFragment instance) {
    // A null fragment fails fast with NullPointerException before any provider is asked for an
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider);
    BaseMVPFragment_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider);
    // Every get() is a new request to the provider, so the provider's scope decides whether the
    // fragment receives a shared or a new presenter.
    instance.tabsPresenter = tabsPresenterProvider.get();
    instance.keyboardHelper = keyboardHelperProvider.get();
  }

  public static void injectTabsPresenter(
      TabsFragment instance, Provider<TabsPresenter> tabsPresenterProvider) {
    instance.tabsPresenter = tabsPresenterProvider.get();
  }

  public static void injectKeyboardHelper(
      TabsFragment instance, Provider<KeyboardHelper> keyboardHelperProvider) {
    instance.keyboardHelper = keyboardHelperProvider.get();
  }
}
