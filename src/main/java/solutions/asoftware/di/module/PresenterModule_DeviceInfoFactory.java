/*
 * Supplies DeviceInfo by calling PresenterModule.deviceInfo, which forwards to the AppComponent.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.features.device_info.DeviceInfo;

public final class PresenterModule_DeviceInfoFactory implements Factory<DeviceInfo> {
  private final PresenterModule module;

  public PresenterModule_DeviceInfoFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public DeviceInfo get() {
    // The module is asked again on every get, and a null result throws a NullPointerException
    // instead of reaching callers.
    return Preconditions.checkNotNull(
            module.deviceInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceInfo> create(PresenterModule module) {
    return new PresenterModule_DeviceInfoFactory(module);
  }
}
