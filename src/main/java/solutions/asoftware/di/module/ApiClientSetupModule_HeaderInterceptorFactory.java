package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.data.api.header.HeaderStorage;
import solutions.asoftware.data.api.retrofit.HeaderInterceptor;

/**
 * Builds the header interceptor by taking a HeaderStorage from its provider and handing it to the
 * module, then checks the result for null. The interceptor shares storage with other consumers
 * only if the supplied provider returns one shared instance.
 */
public final class ApiClientSetupModule_HeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final ApiClientSetupModule module;

  private final Provider<HeaderStorage> headerStorageProvider;

  public ApiClientSetupModule_HeaderInterceptorFactory(ApiClientSetupModule module,
      Provider<HeaderStorage> headerStorageProvider) {
    this.module = module;
    this.headerStorageProvider = headerStorageProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // The storage is fetched on every get, so with an unscoped provider each new interceptor wraps
    // its own new storage.
    return Preconditions.checkNotNull(module.headerInterceptor(headerStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HeaderInterceptor> create(ApiClientSetupModule module,
      Provider<HeaderStorage> headerStorageProvider) {
    return new ApiClientSetupModule_HeaderInterceptorFactory(module, headerStorageProvider);
  }
}
