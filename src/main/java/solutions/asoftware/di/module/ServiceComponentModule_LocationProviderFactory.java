/*
 * Adapts ServiceComponentModule.locationProvider to the Factory interface. get() returns the
 * module's field, so every call yields the same object created in the module constructor.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.domain.features.location.provider.LocationProvider;

public final class ServiceComponentModule_LocationProviderFactory implements Factory<LocationProvider> {
  private final ServiceComponentModule module;

  public ServiceComponentModule_LocationProviderFactory(ServiceComponentModule module) {
    this.module = module;
  }

  @Override
  public LocationProvider get() {
    // The null check still runs on every call, even though the field is set only once at
    // construction.
    return Preconditions.checkNotNull(module.locationProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationProvider> create(ServiceComponentModule module) {
    return new ServiceComponentModule_LocationProviderFactory(module);
  }
}
