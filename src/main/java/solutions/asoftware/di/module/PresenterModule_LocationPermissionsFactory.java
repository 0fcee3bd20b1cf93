/*
 * Supplies LocationPermissions by calling PresenterModule.locationPermissions, which forwards to
 * the AppComponent.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.features.permissions.LocationPermissions;

public final class PresenterModule_LocationPermissionsFactory implements Factory<LocationPermissions> {
  private final PresenterModule module;

  public PresenterModule_LocationPermissionsFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public LocationPermissions get() {
    // Each get calls the module again with no caching here, and a null result raises a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
            module.locationPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationPermissions> create(PresenterModule module) {
    return new PresenterModule_LocationPermissionsFactory(module);
  }
}
