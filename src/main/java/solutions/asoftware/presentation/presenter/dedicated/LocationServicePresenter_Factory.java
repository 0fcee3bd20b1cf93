/*
 * Dagger factory that builds a LocationServicePresenter. Each get call pulls one value from each
 * of four providers (location dispatcher, event dispatcher, power state and activity recognition),
 * constructs the presenter with them, then applies the members injector before returning. The
 * static create method only wraps its five arguments in a new factory. Every get returns a new
 * instance, so any sharing of presenters has to be arranged by whoever holds this factory.
 */
package solutions.asoftware.presentation.presenter.dedicated;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.location.dispatch.LocationDispatcher;
import solutions.asoftware.domain.interactors.ActivityRecognitionInteractor;
import solutions.asoftware.presentation.util.PowerStateProvider;

public final class LocationServicePresenter_Factory implements Factory<LocationServicePresenter> {
  /**
   * Applied to each constructed presenter to set members injected after the constructor.
   */
  private final MembersInjector<LocationServicePresenter> locationServicePresenterMembersInjector;

  private final Provider<LocationDispatcher> locationDispatcherProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  /**
   * Despite its name, this is a Provider that yields a PowerStateProvider; it is not the
   * PowerStateProvider itself.
   */
  private final Provider<PowerStateProvider> powerStateProvider;

  private final Provider<ActivityRecognitionInteractor> activityRecognitionInteractorProvider;

  public LocationServicePresenter_Factory(
      MembersInjector<LocationServicePresenter> locationServicePresenterMembersInjector,
      Provider<LocationDispatcher> locationDispatcherProvider,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<PowerStateProvider> powerStateProvider,
      Provider<ActivityRecognitionInteractor> activityRecognitionInteractorProvider) {
    this.locationServicePresenterMembersInjector = locationServicePresenterMembersInjector;
    this.locationDispatcherProvider = locationDispatcherProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.powerStateProvider = powerStateProvider;
    this.activityRecognitionInteractorProvider = activityRecognitionInteractorProvider;
  }

  @Override
  public LocationServicePresenter get() {
    // The order of arguments follows the presenter constructor: location dispatcher, event
    // dispatcher, power state, activity recognition. Swapping two providers of different types
    // would not compile, but the order of the declared fields does not matter.
    return MembersInjectors.injectMembers(
        locationServicePresenterMembersInjector,
        new LocationServicePresenter(
            locationDispatcherProvider.get(),
            eventDispatcherProvider.get(),
            powerStateProvider.get(),
            activityRecognitionInteractorProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, with the same five arguments in the same
   * order.
   */
  public static Factory<LocationServicePresenter> create(
      MembersInjector<LocationServicePresenter> locationServicePresenterMembersInjector,
      Provider<LocationDispatcher> locationDispatcherProvider,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<PowerStateProvider> powerStateProvider,
      Provider<ActivityRecognitionInteractor> activityRecognitionInteractorProvider) {
    return new LocationServicePresenter_Factory(
        locationServicePresenterMembersInjector,
        locationDispatcherProvider,
        eventDispatcherProvider,
        powerStateProvider,
        activityRecognitionInteractorProvider);
  }
}
