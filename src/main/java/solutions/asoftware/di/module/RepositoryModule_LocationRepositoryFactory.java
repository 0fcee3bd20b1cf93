/*
 * Adapts RepositoryModule.locationRepository to the Factory interface. It holds the module, a
 * Provider for LocationApiClient and a Provider for the gps endpoint String. get() resolves both,
 * passes them to the module method and rejects a null result.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.data.api.LocationApiClient;
import solutions.asoftware.domain.repository.LocationRepository;

public final class RepositoryModule_LocationRepositoryFactory implements Factory<LocationRepository> {
  private final RepositoryModule module;

  private final Provider<LocationApiClient> locationApiClientProvider;

  /**
   * Typed only as String. Nothing in this class checks which String binding it is, so whoever
   * constructs the factory must pass the gps_endpoint one.
   */
  private final Provider<String> gpsEndpointProvider;

  public RepositoryModule_LocationRepositoryFactory(RepositoryModule module, Provider<LocationApiClient> locationApiClientProvider, Provider<String> gpsEndpointProvider) {
    this.module = module;
    this.locationApiClientProvider = locationApiClientProvider;
    this.gpsEndpointProvider = gpsEndpointProvider;
  }

  @Override
  public LocationRepository get() {
    // The client is resolved first, then the endpoint. Each call creates a new repository, and a
    // null return raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.locationRepository(locationApiClientProvider.get(), gpsEndpointProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationRepository> create(RepositoryModule module, Provider<LocationApiClient> locationApiClientProvider, Provider<String> gpsEndpointProvider) {
    return new RepositoryModule_LocationRepositoryFactory(module, locationApiClientProvider, gpsEndpointProvider);
  }
}
