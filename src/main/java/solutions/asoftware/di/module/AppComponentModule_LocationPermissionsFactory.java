/*
 * Exposes AppComponentModule.locationPermissions() through Factory. Every get() returns the
 * module's single permissionsManager, the same object the camera, storage and phone-state
 * factories return, and checkNotNull guards against null.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.features.permissions.LocationPermissions;

public final class AppComponentModule_LocationPermissionsFactory implements Factory<LocationPermissions> {
  private final AppComponentModule module;

  public AppComponentModule_LocationPermissionsFactory(AppComponentModule module) {
    this.module = module;
  }

  @Override
  public LocationPermissions get() {
    return Preconditions.checkNotNull(
        module.locationPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationPermissions> create(AppComponentModule module) {
    return new AppComponentModule_LocationPermissionsFactory(module);
  }
}
