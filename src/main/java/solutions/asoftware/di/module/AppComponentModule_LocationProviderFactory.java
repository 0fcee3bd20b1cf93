/*
 * Adapts AppComponentModule.locationProvider() to Factory. Each get() returns the module's stored
 * LocationProviderImpl, so it matches what LocationProviderImplFactory hands out, and checkNotNull
 * throws a NullPointerException on null.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.domain.features.location.provider.LocationProvider;

public final class AppComponentModule_LocationProviderFactory implements Factory<LocationProvider> {
  private final AppComponentModule module;

  public AppComponentModule_LocationProviderFactory(AppComponentModule module) {
    this.module = module;
  }

  @Override
  public LocationProvider get() {
    return Preconditions.checkNotNull(
        module.locationProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationProvider> create(AppComponentModule module) {
    return new AppComponentModule_LocationProviderFactory(module);
  }
}
