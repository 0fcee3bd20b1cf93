/*
 * Adapts the module's storage client method to a Factory. Each get takes a Retrofit from the
 * supplied provider, passes it to the module and rejects a null result. It keeps no instance, and
 * create only wraps the constructor.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import solutions.asoftware.data.api.StorageApiClient;

public final class ApiClientModule_StorageApiClientFactory implements Factory<StorageApiClient> {
  private final ApiClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_StorageApiClientFactory(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StorageApiClient get() {
    // This builds a new proxy each time unless the caller caches the result, because the factory
    // holds only the module and the provider.
    return Preconditions.checkNotNull(module.storageApiClient(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StorageApiClient> create(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_StorageApiClientFactory(module, retrofitProvider);
  }
}
