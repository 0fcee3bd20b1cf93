/*
 * Dagger factory that builds a MasterPresenter. Unlike the other presenter factories in this
 * package, it holds no members injector, so get only pulls one value from each of its six
 * providers and passes them to the constructor. The static create method just wraps the six
 * providers in a new factory. A new presenter results from every get call, so sharing one
 * presenter across screens has to be arranged by whoever holds this factory.
 */
package solutions.asoftware.presentation.presenter.dedicated;

import dagger.internal.Factory;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.location.provider.LocationProvider;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.presentation.features.permissions.LocationPermissions;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.util.ActivityRecognitionControl;

public final class MasterPresenter_Factory implements Factory<MasterPresenter> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  /**
   * Despite its name, this is a Provider that yields a LocationProvider; it is not the
   * LocationProvider itself.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<LocationPermissions> locationPermissionsProvider;

  private final Provider<ActivityRecognitionControl> activityRecognitionControlProvider;

  public MasterPresenter_Factory(
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<LocationProvider> locationProvider,
      Provider<LocationPermissions> locationPermissionsProvider,
      Provider<ActivityRecognitionControl> activityRecognitionControlProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.locationProvider = locationProvider;
    this.locationPermissionsProvider = locationPermissionsProvider;
    this.activityRecognitionControlProvider = activityRecognitionControlProvider;
  }

  @Override
  public MasterPresenter get() {
    // The providers are queried on every call, and their values are passed in constructor order:
    // dispatcher, navigator, session, location provider, permissions, activity recognition.
    return new MasterPresenter(
        eventDispatcherProvider.get(),
        screenNavigatorProvider.get(),
        sessionInteractorProvider.get(),
        locationProvider.get(),
        locationPermissionsProvider.get(),
        activityRecognitionControlProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same six providers in the same
   * order.
   */
  public static Factory<MasterPresenter> create(
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<LocationProvider> locationProvider,
      Provider<LocationPermissions> locationPermissionsProvider,
      Provider<ActivityRecognitionControl> activityRecognitionControlProvider) {
    return new MasterPresenter_Factory(
        eventDispatcherProvider,
        screenNavigatorProvider,
        sessionInteractorProvider,
        locationProvider,
        locationPermissionsProvider,
        activityRecognitionControlProvider);
  }
}
