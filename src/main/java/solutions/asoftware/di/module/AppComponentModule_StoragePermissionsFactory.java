/*
 * Returns StoragePermissions from AppComponentModule.storagePermissions() on each get(), adding
 * only a null check that throws a NullPointerException with the quoted message.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.features.permissions.StoragePermissions;

public final class AppComponentModule_StoragePermissionsFactory implements Factory<StoragePermissions> {
  private final AppComponentModule module;

  public AppComponentModule_StoragePermissionsFactory(AppComponentModule module) {
    this.module = module;
  }

  @Override
  public StoragePermissions get() {
    return Preconditions.checkNotNull(
        module.storagePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; the module reference is stored unchanged.
   */
  public static Factory<StoragePermissions> create(AppComponentModule module) {
    return new AppComponentModule_StoragePermissionsFactory(module);
  }
}
