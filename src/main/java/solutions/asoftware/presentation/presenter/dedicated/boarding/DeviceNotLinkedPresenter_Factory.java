/*
 * Builds DeviceNotLinkedPresenter instances for Dagger, with one provider per constructor
 * argument. Each get call takes values from all four providers, constructs a new presenter and
 * passes it through the members injector before returning it.
 */
package solutions.asoftware.presentation.presenter.dedicated.boarding;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.presentation.features.device_info.DeviceInfo;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;

public final class DeviceNotLinkedPresenter_Factory implements Factory<DeviceNotLinkedPresenter> {
  /**
   * Runs after construction for any members injection; constructor arguments come only from the
   * providers.
   */
  private final MembersInjector<DeviceNotLinkedPresenter> deviceNotLinkedPresenterMembersInjector;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  /**
   * Provider for the DeviceInfo that the presenter reads the device ID from on resume and when
   * sharing.
   */
  private final Provider<DeviceInfo> deviceInfoProvider;

  public DeviceNotLinkedPresenter_Factory(
      MembersInjector<DeviceNotLinkedPresenter> deviceNotLinkedPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.deviceNotLinkedPresenterMembersInjector = deviceNotLinkedPresenterMembersInjector;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Nothing is cached, so every call yields a separate presenter with the dependencies the
   * providers supply at that moment.
   */
  @Override
  public DeviceNotLinkedPresenter get() {
    // injectMembers runs the injector on the new presenter and returns that same instance.
    return MembersInjectors.injectMembers(
        deviceNotLinkedPresenterMembersInjector,
        new DeviceNotLinkedPresenter(
            eventDispatcherProvider.get(),
            screenNavigatorProvider.get(),
            sessionInteractorProvider.get(),
            deviceInfoProvider.get()));
  }

  /**
   * Static helper doing the same as the constructor but typed as Factory, so callers only see the
   * interface.
   */
  public static Factory<DeviceNotLinkedPresenter> create(
      MembersInjector<DeviceNotLinkedPresenter> deviceNotLinkedPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new DeviceNotLinkedPresenter_Factory(
        deviceNotLinkedPresenterMembersInjector,
        eventDispatcherProvider,
        screenNavigatorProvider,
        sessionInteractorProvider,
        deviceInfoProvider);
  }
}
