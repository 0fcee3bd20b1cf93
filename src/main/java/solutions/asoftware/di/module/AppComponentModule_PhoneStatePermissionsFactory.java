/*
 * Produces PhoneStatePermissions objects by calling AppComponentModule.phoneStatePermissions()
 * anew on every get().
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.features.permissions.PhoneStatePermissions;

public final class AppComponentModule_PhoneStatePermissionsFactory implements Factory<PhoneStatePermissions> {
  private final AppComponentModule module;

  public AppComponentModule_PhoneStatePermissionsFactory(AppComponentModule module) {
    this.module = module;
  }

  @Override
  public PhoneStatePermissions get() {
    // Whatever the module returns is handed out directly, but a null fails fast with a
    // NullPointerException carrying this message rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.phoneStatePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneStatePermissions> create(AppComponentModule module) {
    return new AppComponentModule_PhoneStatePermissionsFactory(module);
  }
}
