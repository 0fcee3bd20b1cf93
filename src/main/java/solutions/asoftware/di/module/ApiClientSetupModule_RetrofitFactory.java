package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import solutions.asoftware.data.api.retrofit.HeaderInterceptor;

/**
 * Produces the Retrofit instance by taking a header interceptor from its provider and passing it
 * to the module, which combines it with the stored base URL. A null result is rejected.
 */
public final class ApiClientSetupModule_RetrofitFactory implements Factory<Retrofit> {
  private final ApiClientSetupModule module;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public ApiClientSetupModule_RetrofitFactory(ApiClientSetupModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // get asks the interceptor provider every time, so if the providers are unscoped, each call
    // rebuilds the storage, the interceptor and Retrofit.
    return Preconditions.checkNotNull(module.retrofit(headerInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ApiClientSetupModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new ApiClientSetupModule_RetrofitFactory(module, headerInterceptorProvider);
  }
}
