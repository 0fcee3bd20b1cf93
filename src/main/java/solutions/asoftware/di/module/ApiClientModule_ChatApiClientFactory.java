/*
 * Adapts the module's chat client method to a Factory. Each get takes a Retrofit from the
 * provider, passes it to the module and rejects a null result. No caching happens here, and create
 * only wraps the constructor.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import solutions.asoftware.data.api.ChatApiClient;

public final class ApiClientModule_ChatApiClientFactory implements Factory<ChatApiClient> {
  private final ApiClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ChatApiClientFactory(ApiClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApiClient get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // rather than letting null reach an injection site.
    return Preconditions.checkNotNull(module.chatApiClient(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatApiClient> create(ApiClientModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ChatApiClientFactory(module, retrofitProvider);
  }
}
