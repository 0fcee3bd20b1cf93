/*
 * Adapts RepositoryModule.storageRepository to the Factory interface. It keeps the module and a
 * Provider for StorageApiClient. get() resolves the client, passes it to the module method and
 * rejects a null result.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.data.api.StorageApiClient;
import solutions.asoftware.domain.repository.StorageRepository;

public final class RepositoryModule_StorageRepositoryFactory implements Factory<StorageRepository> {
  private final RepositoryModule module;

  private final Provider<StorageApiClient> storageApiClientProvider;

  public RepositoryModule_StorageRepositoryFactory(RepositoryModule module, Provider<StorageApiClient> storageApiClientProvider) {
    this.module = module;
    this.storageApiClientProvider = storageApiClientProvider;
  }

  @Override
  public StorageRepository get() {
    // Nothing is cached at this level, so every call produces a new repository. A null return
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.storageRepository(storageApiClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StorageRepository> create(RepositoryModule module, Provider<StorageApiClient> storageApiClientProvider) {
    return new RepositoryModule_StorageRepositoryFactory(module, storageApiClientProvider);
  }
}
