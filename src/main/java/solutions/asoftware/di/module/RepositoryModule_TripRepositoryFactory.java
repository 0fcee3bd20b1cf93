/*
 * Adapts RepositoryModule.tripRepository to the Factory interface. It keeps the module and a
 * Provider for TripApiClient. get() resolves the client, passes it to the module method and
 * rejects a null result.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.data.api.TripApiClient;
import solutions.asoftware.domain.repository.TripRepository;

public final class RepositoryModule_TripRepositoryFactory implements Factory<TripRepository> {
  private final RepositoryModule module;

  private final Provider<TripApiClient> tripApiClientProvider;

  public RepositoryModule_TripRepositoryFactory(RepositoryModule module, Provider<TripApiClient> tripApiClientProvider) {
    this.module = module;
    this.tripApiClientProvider = tripApiClientProvider;
  }

  @Override
  public TripRepository get() {
    // Nothing is cached at this level, so every call produces a new repository. A null return
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.tripRepository(tripApiClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripRepository> create(RepositoryModule module, Provider<TripApiClient> tripApiClientProvider) {
    return new RepositoryModule_TripRepositoryFactory(module, tripApiClientProvider);
  }
}
