/*
 * Supplies the domain-level LocationProvider by calling PresenterModule.locationProvider, which
 * forwards to the AppComponent.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.domain.features.location.provider.LocationProvider;

public final class PresenterModule_LocationProviderFactory implements Factory<LocationProvider> {
  private final PresenterModule module;

  public PresenterModule_LocationProviderFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public LocationProvider get() {
    // Calls the module on every get, and a null result throws a NullPointerException rather than
    // reaching callers.
    return Preconditions.checkNotNull(
            module.locationProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationProvider> create(PresenterModule module) {
    return new PresenterModule_LocationProviderFactory(module);
  }
}
