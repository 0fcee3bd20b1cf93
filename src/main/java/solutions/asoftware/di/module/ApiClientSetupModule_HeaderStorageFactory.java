package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.data.api.header.HeaderStorage;

/**
 * Calls the module's header storage method, which creates a new storage holding the configured API
 * version, and throws if null comes back. Each get makes a new object unless the caller caches the
 * result.
 */
public final class ApiClientSetupModule_HeaderStorageFactory implements Factory<HeaderStorage> {
  private final ApiClientSetupModule module;

  public ApiClientSetupModule_HeaderStorageFactory(ApiClientSetupModule module) {
    this.module = module;
  }

  @Override
  public HeaderStorage get() {
    return Preconditions.checkNotNull(module.headerStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HeaderStorage> create(ApiClientSetupModule module) {
    return new ApiClientSetupModule_HeaderStorageFactory(module);
  }
}
