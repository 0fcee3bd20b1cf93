/*
 * Builds SplashPresenter instances for the dependency injector. It holds one provider per
 * constructor parameter plus a members injector. Each get call pulls a value from every provider,
 * passes them to the constructor in its parameter order, and lets the members injector fill any
 * injected members before returning the presenter. Because get always constructs anew, every call
 * yields a separate presenter. The static create method is a plain wrapper around the constructor
 * with identical arguments.
 */
package solutions.asoftware.presentation.presenter.dedicated.boarding;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.push_notifications.PushTokenProvider;
import solutions.asoftware.domain.interactors.PushTokenInteractor;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.presentation.features.device_info.DeviceInfo;
import solutions.asoftware.presentation.features.permissions.LocationPermissions;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.util.PlayServicesResolver;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Applied to each newly constructed presenter, for members injected outside the constructor.
   */
  private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  private final Provider<PushTokenInteractor> tokenInteractorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<LocationPermissions> permissionsProvider;

  private final Provider<PlayServicesResolver> playServicesResolverProvider;

  /**
   * A Provider of the PushTokenProvider; only its get result reaches the presenter, not this
   * field.
   */
  private final Provider<PushTokenProvider> tokenProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<PushTokenInteractor> tokenInteractorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<LocationPermissions> permissionsProvider,
      Provider<PlayServicesResolver> playServicesResolverProvider,
      Provider<PushTokenProvider> tokenProvider) {
    // The providers are only stored here, not called, so no dependency is created until get runs.
    this.splashPresenterMembersInjector = splashPresenterMembersInjector;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.tokenInteractorProvider = tokenInteractorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.permissionsProvider = permissionsProvider;
    this.playServicesResolverProvider = playServicesResolverProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public SplashPresenter get() {
    // Arguments are passed in the constructor's parameter order, with one get per provider per
    // call. Callers receive the result of injectMembers.
    return MembersInjectors.injectMembers(
        splashPresenterMembersInjector,
        new SplashPresenter(
            eventDispatcherProvider.get(),
            screenNavigatorProvider.get(),
            sessionInteractorProvider.get(),
            tokenInteractorProvider.get(),
            deviceInfoProvider.get(),
            permissionsProvider.get(),
            playServicesResolverProvider.get(),
            tokenProvider.get()));
  }

  /**
   * Only forwards its arguments to the constructor and does no checking of its own, so the same
   * parameter order applies.
   */
  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<PushTokenInteractor> tokenInteractorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<LocationPermissions> permissionsProvider,
      Provider<PlayServicesResolver> playServicesResolverProvider,
      Provider<PushTokenProvider> tokenProvider) {
    return new SplashPresenter_Factory(
        splashPresenterMembersInjector,
        eventDispatcherProvider,
        screenNavigatorProvider,
        sessionInteractorProvider,
        tokenInteractorProvider,
        deviceInfoProvider,
        permissionsProvider,
        playServicesResolverProvider,
        tokenProvider);
  }
}
