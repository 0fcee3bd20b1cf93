/*
 * Adapts the module's order client method to a Factory. Each get takes a Retrofit from the
 * supplied provider, passes it to the module and rejects a null result. It keeps no instance, and
 * create only wraps the constructor.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import solutions.asoftware.data.api.OrderApiClient;

public final class ApiClientModule_OrderApiClientFactory implements Factory<OrderApiClient> {
  private final ApiClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_OrderApiClientFactory(ApiClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApiClient get() {
    // A null client from the module causes a NullPointerException carrying this message instead of
    // being handed to callers.
    return Preconditions.checkNotNull(module.orderApiClient(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderApiClient> create(ApiClientModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_OrderApiClientFactory(module, retrofitProvider);
  }
}
