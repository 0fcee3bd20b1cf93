/*
 * Dagger factory that builds a LocationPermissionsDeniedPresenter. Each get call pulls one value
 * from each of the event dispatcher, navigator and permissions providers, constructs the presenter
 * with them, then runs the members injector on it before returning. The static create method just
 * wraps the four arguments in a new factory, so the two ways of obtaining a factory behave the
 * same.
 */
package solutions.asoftware.presentation.presenter.dedicated;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.presentation.features.permissions.LocationPermissions;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;

public final class LocationPermissionsDeniedPresenter_Factory
    implements Factory<LocationPermissionsDeniedPresenter> {
  /**
   * Run on each new presenter after the constructor returns, to set members injected outside the
   * constructor.
   */
  private final MembersInjector<LocationPermissionsDeniedPresenter>
      locationPermissionsDeniedPresenterMembersInjector;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Supplies the LocationPermissions passed as the presenter's third constructor argument.
   */
  private final Provider<LocationPermissions> permissionsProvider;

  public LocationPermissionsDeniedPresenter_Factory(
      MembersInjector<LocationPermissionsDeniedPresenter>
          locationPermissionsDeniedPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocationPermissions> permissionsProvider) {
    this.locationPermissionsDeniedPresenterMembersInjector =
        locationPermissionsDeniedPresenterMembersInjector;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public LocationPermissionsDeniedPresenter get() {
    // Provider order must match the constructor's parameter order: dispatcher, navigator, then
    // permissions. Every call yields a new presenter instance.
    return MembersInjectors.injectMembers(
        locationPermissionsDeniedPresenterMembersInjector,
        new LocationPermissionsDeniedPresenter(
            eventDispatcherProvider.get(),
            screenNavigatorProvider.get(),
            permissionsProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, taking the same arguments in the same order.
   */
  public static Factory<LocationPermissionsDeniedPresenter> create(
      MembersInjector<LocationPermissionsDeniedPresenter>
          locationPermissionsDeniedPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocationPermissions> permissionsProvider) {
    return new LocationPermissionsDeniedPresenter_Factory(
        locationPermissionsDeniedPresenterMembersInjector,
        eventDispatcherProvider,
        screenNavigatorProvider,
        permissionsProvider);
  }
}
