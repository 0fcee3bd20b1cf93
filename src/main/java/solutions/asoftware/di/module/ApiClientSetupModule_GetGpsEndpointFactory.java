package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the GPS endpoint string that the module holds on each get. The module stores whatever
 * its constructor received, so a null endpoint makes get throw instead of injecting null.
 */
public final class ApiClientSetupModule_GetGpsEndpointFactory implements Factory<String> {
  private final ApiClientSetupModule module;

  public ApiClientSetupModule_GetGpsEndpointFactory(ApiClientSetupModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.getGpsEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ApiClientSetupModule module) {
    return new ApiClientSetupModule_GetGpsEndpointFactory(module);
  }
}
