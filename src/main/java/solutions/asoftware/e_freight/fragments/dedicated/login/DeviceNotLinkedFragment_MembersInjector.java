/*
 * Fills a DeviceNotLinkedFragment's injected fields from three stored Providers. injectMembers
 * writes the base-class dialog manager and factory through BaseMVPFragment_MembersInjector, then
 * sets the fragment's presenter. No provider is read until injectMembers or injectPresenter runs.
 * Building the injector through create() or the constructor does nothing beyond holding the
 * references.
 */
package solutions.asoftware.e_freight.fragments.dedicated.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.fragments.BaseMVPFragment_MembersInjector;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.dedicated.boarding.DeviceNotLinkedPresenter;

public final class DeviceNotLinkedFragment_MembersInjector
    implements MembersInjector<DeviceNotLinkedFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<DeviceNotLinkedPresenter> presenterProvider;

  public DeviceNotLinkedFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<DeviceNotLinkedPresenter> presenterProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceNotLinkedFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<DeviceNotLinkedPresenter> presenterProvider) {
    return new DeviceNotLinkedFragment_MembersInjector(
        dialogManagerProvider, dialogFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeviceNotLinkedFragment instance) {
    // A null fragment is refused with this message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled first, then the subclass presenter.
    BaseMVPFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider);
    BaseMVPFragment_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter from a single provider read. Unlike injectMembers, it leaves the
   * dialog fields untouched and does no null check.
   */
  public static void injectPresenter(
      DeviceNotLinkedFragment instance, Provider<DeviceNotLinkedPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
