/*
 * Exposes the concrete LocationProviderImpl through Factory by calling
 * AppComponentModule.locationProviderImpl() on each get(). The module returns the same field it
 * exposes as LocationProvider, so both factories yield one object; a null result fails
 * checkNotNull.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.e_freight.features.location.LocationProviderImpl;

public final class AppComponentModule_LocationProviderImplFactory implements Factory<LocationProviderImpl> {
  private final AppComponentModule module;

  public AppComponentModule_LocationProviderImplFactory(AppComponentModule module) {
    this.module = module;
  }

  @Override
  public LocationProviderImpl get() {
    return Preconditions.checkNotNull(
        module.locationProviderImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationProviderImpl> create(AppComponentModule module) {
    return new AppComponentModule_LocationProviderImplFactory(module);
  }
}
