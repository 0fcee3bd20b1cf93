/*
 * Adapts the module's trip client method to a Factory. Each get takes a Retrofit from the supplied
 * provider, passes it to the module and rejects a null result. It holds no instance, and create
 * only wraps the constructor.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import solutions.asoftware.data.api.TripApiClient;

public final class ApiClientModule_TripApiClientFactory implements Factory<TripApiClient> {
  private final ApiClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_TripApiClientFactory(ApiClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TripApiClient get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(module.tripApiClient(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripApiClient> create(ApiClientModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_TripApiClientFactory(module, retrofitProvider);
  }
}
