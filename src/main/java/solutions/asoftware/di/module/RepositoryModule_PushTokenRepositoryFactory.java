/*
 * Adapts RepositoryModule.pushTokenRepository to the Factory interface. It keeps the module and a
 * Provider for PushTokenApiClient. get() resolves the client, passes it to the module method and
 * rejects a null result.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.data.api.PushTokenApiClient;
import solutions.asoftware.domain.repository.PushTokenRepository;

public final class RepositoryModule_PushTokenRepositoryFactory implements Factory<PushTokenRepository> {
  private final RepositoryModule module;

  private final Provider<PushTokenApiClient> apiClientProvider;

  public RepositoryModule_PushTokenRepositoryFactory(RepositoryModule module, Provider<PushTokenApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PushTokenRepository get() {
    // Nothing is cached at this level, so every call produces a new repository. A null return
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.pushTokenRepository(apiClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushTokenRepository> create(RepositoryModule module, Provider<PushTokenApiClient> apiClientProvider) {
    return new RepositoryModule_PushTokenRepositoryFactory(module, apiClientProvider);
  }
}
