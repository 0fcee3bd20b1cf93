/*
 * Exposes AppComponentModule.cameraPermissions() as a Factory. Each get() asks the module again,
 * which returns the shared permissionsManager, and Preconditions.checkNotNull turns a null result
 * into a NullPointerException carrying the given message.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.features.permissions.CameraPermissions;

public final class AppComponentModule_CameraPermissionsFactory implements Factory<CameraPermissions> {
  private final AppComponentModule module;

  public AppComponentModule_CameraPermissionsFactory(AppComponentModule module) {
    this.module = module;
  }

  @Override
  public CameraPermissions get() {
    return Preconditions.checkNotNull(
        module.cameraPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CameraPermissions> create(AppComponentModule module) {
    return new AppComponentModule_CameraPermissionsFactory(module);
  }
}
