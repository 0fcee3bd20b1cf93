/*
 * Builds DeviceInfo through AppComponentModule.deviceInfo, first resolving its
 * PhoneStatePermissions input. Each get() pulls the permissions from the injected provider and
 * then calls the module, so a new DeviceInfoUtil results per request unless something above this
 * factory caches it.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.presentation.features.device_info.DeviceInfo;
import solutions.asoftware.presentation.features.permissions.PhoneStatePermissions;

public final class AppComponentModule_DeviceInfoFactory implements Factory<DeviceInfo> {
  private final AppComponentModule module;

  /**
   * Queried on every get(); whether it returns a shared or a new object is up to the provider that
   * was passed in.
   */
  private final Provider<PhoneStatePermissions> phoneStatePermissionsProvider;

  public AppComponentModule_DeviceInfoFactory(
      AppComponentModule module,
      Provider<PhoneStatePermissions> phoneStatePermissionsProvider) {
    this.module = module;
    this.phoneStatePermissionsProvider = phoneStatePermissionsProvider;
  }

  @Override
  public DeviceInfo get() {
    // The provider is read before the module call, so any failure in resolving the permissions
    // surfaces here first, ahead of the null check.
    return Preconditions.checkNotNull(
        module.deviceInfo(phoneStatePermissionsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceInfo> create(
      AppComponentModule module,
      Provider<PhoneStatePermissions> phoneStatePermissionsProvider) {
    return new AppComponentModule_DeviceInfoFactory(module, phoneStatePermissionsProvider);
  }
}
