/*
 * Hands out PermissionsManager objects by delegating each get() to
 * AppComponentModule.permissionsManager(), with no caching of its own.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.e_freight.features.permissions.PermissionsManager;

public final class AppComponentModule_PermissionsManagerFactory implements Factory<PermissionsManager> {
  private final AppComponentModule module;

  public AppComponentModule_PermissionsManagerFactory(AppComponentModule module) {
    this.module = module;
  }

  @Override
  public PermissionsManager get() {
    // A null from the module is not passed on: checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.permissionsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; the module is held as is.
   */
  public static Factory<PermissionsManager> create(AppComponentModule module) {
    return new AppComponentModule_PermissionsManagerFactory(module);
  }
}
