/*
 * Adapts ServiceComponentModule.locationDispatcher to the Factory interface. It keeps the module
 * plus Providers for LocationProvider and LocationInteractor. get() resolves both in that order
 * and passes them to the module method, which adds its own accuracy resolver and builds the
 * dispatcher. A null result is rejected.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.domain.features.location.dispatch.LocationDispatcher;
import solutions.asoftware.domain.features.location.provider.LocationProvider;
import solutions.asoftware.domain.interactors.LocationInteractor;

public final class ServiceComponentModule_LocationDispatcherFactory implements Factory<LocationDispatcher> {
  private final ServiceComponentModule module;

  /**
   * Named without the Provider suffix used by the other field, but it is a Provider all the same
   * and is only resolved inside get().
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  public ServiceComponentModule_LocationDispatcherFactory(ServiceComponentModule module, Provider<LocationProvider> locationProvider, Provider<LocationInteractor> locationInteractorProvider) {
    this.module = module;
    this.locationProvider = locationProvider;
    this.locationInteractorProvider = locationInteractorProvider;
  }

  @Override
  public LocationDispatcher get() {
    // Each call builds a new dispatcher around whatever the two providers return at that moment. A
    // null return raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.locationDispatcher(locationProvider.get(), locationInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationDispatcher> create(ServiceComponentModule module, Provider<LocationProvider> locationProvider, Provider<LocationInteractor> locationInteractorProvider) {
    return new ServiceComponentModule_LocationDispatcherFactory(module, locationProvider, locationInteractorProvider);
  }
}
