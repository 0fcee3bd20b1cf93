/*
 * Adapts the module's auth client method to a Factory. Each get takes a Retrofit from the
 * provider, passes it to the module and rejects a null result. No caching happens here, and create
 * is only a shortcut for the constructor.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import solutions.asoftware.data.api.AuthApiClient;

public final class ApiClientModule_AuthApiClientFactory implements Factory<AuthApiClient> {
  private final ApiClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_AuthApiClientFactory(ApiClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApiClient get() {
    // The Retrofit provider is asked first, so a failure while building Retrofit surfaces here
    // before the module method runs.
    return Preconditions.checkNotNull(module.authApiClient(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthApiClient> create(ApiClientModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_AuthApiClientFactory(module, retrofitProvider);
  }
}
