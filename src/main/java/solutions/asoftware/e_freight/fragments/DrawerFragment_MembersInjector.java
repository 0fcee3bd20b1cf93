/*
 * Injector for DrawerFragment. injectMembers sets the two inherited dialog fields and the
 * fragment's own presenter in one pass, so the fragment needs no separate base-class injection.
 */
package solutions.asoftware.e_freight.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.dedicated.DrawerPresenter;

public final class DrawerFragment_MembersInjector implements MembersInjector<DrawerFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<DrawerPresenter> drawerPresenterProvider;

  public DrawerFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<DrawerPresenter> drawerPresenterProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
  }

  public static MembersInjector<DrawerFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<DrawerPresenter> drawerPresenterProvider) {
    return new DrawerFragment_MembersInjector(
        dialogManagerProvider, dialogFactoryProvider, drawerPresenterProvider);}

  @Override
  public void injectMembers(DrawerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are set first, then the subclass's presenter, following declaration
    // order from base class to subclass.
    instance.dialogManager = dialogManagerProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
    instance.drawerPresenter = drawerPresenterProvider.get();
  }

  /**
   * Sets only the presenter. The inherited fields are left to the static helpers of
   * BaseMVPFragment_MembersInjector.
   */
  public static void injectDrawerPresenter(DrawerFragment instance,
      Provider<DrawerPresenter> drawerPresenterProvider) {
    instance.drawerPresenter = drawerPresenterProvider.get();
  }
}
