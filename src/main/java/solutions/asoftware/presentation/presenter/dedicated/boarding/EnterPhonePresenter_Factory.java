/*
 * Builds EnterPhonePresenter instances for Dagger from one provider per constructor argument. Each
 * get call takes a value from all five providers, constructs a new presenter and runs the members
 * injector on it before returning it.
 */
package solutions.asoftware.presentation.presenter.dedicated.boarding;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.presentation.features.device_info.DeviceInfo;
import solutions.asoftware.presentation.features.permissions.PhoneStatePermissions;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;

public final class EnterPhonePresenter_Factory implements Factory<EnterPhonePresenter> {
  /**
   * Applied after construction for any members injection; the five constructor arguments come only
   * from the providers.
   */
  private final MembersInjector<EnterPhonePresenter> enterPhonePresenterMembersInjector;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Supplies the DeviceInfo that the presenter reads the phone number from when it resumes.
   */
  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Supplies the check the presenter uses to decide whether to prefill the phone number.
   */
  private final Provider<PhoneStatePermissions> phoneStatePermissionsProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  public EnterPhonePresenter_Factory(
      MembersInjector<EnterPhonePresenter> enterPhonePresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PhoneStatePermissions> phoneStatePermissionsProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    this.enterPhonePresenterMembersInjector = enterPhonePresenterMembersInjector;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.phoneStatePermissionsProvider = phoneStatePermissionsProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  /**
   * Provider values are taken in constructor parameter order, and no instance is cached, so each
   * call returns a distinct presenter.
   */
  @Override
  public EnterPhonePresenter get() {
    // injectMembers runs the injector on the new presenter and returns that same instance.
    return MembersInjectors.injectMembers(
        enterPhonePresenterMembersInjector,
        new EnterPhonePresenter(
            eventDispatcherProvider.get(),
            screenNavigatorProvider.get(),
            deviceInfoProvider.get(),
            phoneStatePermissionsProvider.get(),
            sessionInteractorProvider.get()));
  }

  /**
   * Static helper matching the constructor but typed as Factory, so callers depend only on the
   * interface.
   */
  public static Factory<EnterPhonePresenter> create(
      MembersInjector<EnterPhonePresenter> enterPhonePresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PhoneStatePermissions> phoneStatePermissionsProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    return new EnterPhonePresenter_Factory(
        enterPhonePresenterMembersInjector,
        eventDispatcherProvider,
        screenNavigatorProvider,
        deviceInfoProvider,
        phoneStatePermissionsProvider,
        sessionInteractorProvider);
  }
}
