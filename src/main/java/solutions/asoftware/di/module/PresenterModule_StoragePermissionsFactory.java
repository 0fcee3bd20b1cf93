/*
 * Supplies StoragePermissions by calling PresenterModule.storagePermissions, which forwards to the
 * AppComponent.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.features.permissions.StoragePermissions;

public final class PresenterModule_StoragePermissionsFactory implements Factory<StoragePermissions> {
  private final PresenterModule module;

  public PresenterModule_StoragePermissionsFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public StoragePermissions get() {
    // Each get asks the module again, and a null return raises a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
            module.storagePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoragePermissions> create(PresenterModule module) {
    return new PresenterModule_StoragePermissionsFactory(module);
  }
}
