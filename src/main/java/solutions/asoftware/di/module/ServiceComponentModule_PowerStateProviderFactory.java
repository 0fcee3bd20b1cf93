/*
 * Adapts ServiceComponentModule.powerStateProvider to the Factory interface. get() returns the
 * module's field, so every call yields the same object created in the module constructor.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.util.PowerStateProvider;

public final class ServiceComponentModule_PowerStateProviderFactory implements Factory<PowerStateProvider> {
  private final ServiceComponentModule module;

  public ServiceComponentModule_PowerStateProviderFactory(ServiceComponentModule module) {
    this.module = module;
  }

  @Override
  public PowerStateProvider get() {
    // The null check still runs on every call, even though the field is set only once at
    // construction.
    return Preconditions.checkNotNull(module.powerStateProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PowerStateProvider> create(ServiceComponentModule module) {
    return new ServiceComponentModule_PowerStateProviderFactory(module);
  }
}
