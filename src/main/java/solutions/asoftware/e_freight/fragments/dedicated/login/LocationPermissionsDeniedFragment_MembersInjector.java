/*
 * Fills a LocationPermissionsDeniedFragment's dependency fields from three Dagger providers stored
 * at construction. injectMembers rejects a null fragment, passes the dialog manager and dialog
 * factory to the BaseMVPFragment injector, and then sets the presenter field. The providers are
 * asked for values only at that point, not when create or the constructor runs. injectPresenter
 * sets the presenter alone, from whatever provider is passed in.
 */
package solutions.asoftware.e_freight.fragments.dedicated.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.fragments.BaseMVPFragment_MembersInjector;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.dedicated.LocationPermissionsDeniedPresenter;

public final class LocationPermissionsDeniedFragment_MembersInjector implements MembersInjector<LocationPermissionsDeniedFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<LocationPermissionsDeniedPresenter> presenterProvider;

  public LocationPermissionsDeniedFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<LocationPermissionsDeniedPresenter> presenterProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocationPermissionsDeniedFragment> create(
      Provider<DialogManager> dialogManagerProvider, Provider<DialogFactory> dialogFactoryProvider,
      Provider<LocationPermissionsDeniedPresenter> presenterProvider) {
    return new LocationPermissionsDeniedFragment_MembersInjector(dialogManagerProvider, dialogFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LocationPermissionsDeniedFragment instance) {
    // The null check comes before the base injection, so a null fragment throws
    // NullPointerException without any provider being called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider);
    BaseMVPFragment_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, it skips the null check and the base fields, and calls get on every use.
   */
  public static void injectPresenter(LocationPermissionsDeniedFragment instance,
      Provider<LocationPermissionsDeniedPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
