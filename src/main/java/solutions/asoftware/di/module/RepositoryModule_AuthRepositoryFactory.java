/*
 * Adapts RepositoryModule.authRepository to the Factory interface. It stores the module plus
 * Providers for AuthApiClient and HeaderStorage. get() resolves both, passes them to the module
 * method and rejects a null result.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.data.api.AuthApiClient;
import solutions.asoftware.data.api.header.HeaderStorage;
import solutions.asoftware.domain.repository.AuthRepository;

public final class RepositoryModule_AuthRepositoryFactory implements Factory<AuthRepository> {
  private final RepositoryModule module;

  private final Provider<AuthApiClient> authApiClientProvider;

  private final Provider<HeaderStorage> headerStorageProvider;

  /**
   * Only stores references; no dependency is resolved until get() is called.
   */
  public RepositoryModule_AuthRepositoryFactory(RepositoryModule module, Provider<AuthApiClient> authApiClientProvider, Provider<HeaderStorage> headerStorageProvider) {
    this.module = module;
    this.authApiClientProvider = authApiClientProvider;
    this.headerStorageProvider = headerStorageProvider;
  }

  @Override
  public AuthRepository get() {
    // Java evaluates arguments left to right, so the API client is fetched before the header
    // storage. Each call builds a new repository, and a null return raises NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.authRepository(authApiClientProvider.get(), headerStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthRepository> create(RepositoryModule module, Provider<AuthApiClient> authApiClientProvider, Provider<HeaderStorage> headerStorageProvider) {
    return new RepositoryModule_AuthRepositoryFactory(module, authApiClientProvider, headerStorageProvider);
  }
}
