/*
 * Adapts the module's push token client method to a Factory. Each get takes a Retrofit from the
 * supplied provider, passes it to the module and rejects a null result. It keeps no instance
 * itself, and create only wraps the constructor.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import solutions.asoftware.data.api.PushTokenApiClient;

public final class ApiClientModule_PushTokenApiClientFactory implements Factory<PushTokenApiClient> {
  private final ApiClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_PushTokenApiClientFactory(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushTokenApiClient get() {
    // The Retrofit provider is asked before the module method runs, so an error while building
    // Retrofit appears here, not inside pushTokenApiClient.
    return Preconditions.checkNotNull(module.pushTokenApiClient(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushTokenApiClient> create(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_PushTokenApiClientFactory(module, retrofitProvider);
  }
}
