/*
 * Supplies PhoneStatePermissions by calling PresenterModule.phoneStatePermissions, which returns
 * the AppComponent's instance.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.features.permissions.PhoneStatePermissions;

public final class PresenterModule_PhoneStatePermissionsFactory implements Factory<PhoneStatePermissions> {
  private final PresenterModule module;

  public PresenterModule_PhoneStatePermissionsFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PhoneStatePermissions get() {
    // The module is called again on every get, and if it returns null a NullPointerException with
    // the message below is thrown instead.
    return Preconditions.checkNotNull(
            module.phoneStatePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneStatePermissions> create(PresenterModule module) {
    return new PresenterModule_PhoneStatePermissionsFactory(module);
  }
}
