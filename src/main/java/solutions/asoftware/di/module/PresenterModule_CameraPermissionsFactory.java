/*
 * Supplies CameraPermissions by calling PresenterModule.cameraPermissions, which returns what the
 * AppComponent holds.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.features.permissions.CameraPermissions;

public final class PresenterModule_CameraPermissionsFactory implements Factory<CameraPermissions> {
  private final PresenterModule module;

  public PresenterModule_CameraPermissionsFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public CameraPermissions get() {
    // Runs on each get with no caching of its own, and a null from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.cameraPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CameraPermissions> create(PresenterModule module) {
    return new PresenterModule_CameraPermissionsFactory(module);
  }
}
