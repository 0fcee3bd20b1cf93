/*
 * Adapts the module's location client method to a Factory. Each get takes a Retrofit from the
 * supplied provider, passes it to the module and rejects a null result. It keeps no instance, and
 * create only wraps the constructor.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import solutions.asoftware.data.api.LocationApiClient;

public final class ApiClientModule_LocationApiClientFactory implements Factory<LocationApiClient> {
  private final ApiClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_LocationApiClientFactory(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationApiClient get() {
    // Retrofit comes from the provider on every call, so this returns a single shared client only
    // when the provider and the caller's wrapping give one.
    return Preconditions.checkNotNull(module.locationApiClient(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationApiClient> create(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_LocationApiClientFactory(module, retrofitProvider);
  }
}
