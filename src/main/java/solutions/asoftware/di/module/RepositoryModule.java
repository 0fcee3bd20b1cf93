/*
 * Binds each domain repository interface to its data-layer implementation as a Singleton, so one
 * instance per component is shared by everything that injects it. Each method wraps the matching
 * API client. authRepository also takes a HeaderStorage, and locationRepository takes a String
 * qualified as gps_endpoint. Every argument comes from other bindings in the graph, so each of
 * those types, plus the named String, must be bound or Dagger cannot resolve the graph.
 */
package solutions.asoftware.di.module;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import solutions.asoftware.data.api.AuthApiClient;
import solutions.asoftware.data.api.ChatApiClient;
import solutions.asoftware.data.api.LocationApiClient;
import solutions.asoftware.data.api.OrderApiClient;
import solutions.asoftware.data.api.PushTokenApiClient;
import solutions.asoftware.data.api.StorageApiClient;
import solutions.asoftware.data.api.TripApiClient;
import solutions.asoftware.data.api.header.HeaderStorage;
import solutions.asoftware.data.repository.AuthRepositoryImpl;
import solutions.asoftware.data.repository.ChatRepositoryImpl;
import solutions.asoftware.data.repository.LocationRepositoryImpl;
import solutions.asoftware.data.repository.OrderRepositoryImpl;
import solutions.asoftware.data.repository.PushTokenRepositoryImpl;
import solutions.asoftware.data.repository.StorageRepositoryImpl;
import solutions.asoftware.data.repository.TripRepositoryImpl;
import solutions.asoftware.domain.repository.AuthRepository;
import solutions.asoftware.domain.repository.ChatRepository;
import solutions.asoftware.domain.repository.LocationRepository;
import solutions.asoftware.domain.repository.OrderRepository;
import solutions.asoftware.domain.repository.PushTokenRepository;
import solutions.asoftware.domain.repository.StorageRepository;
import solutions.asoftware.domain.repository.TripRepository;

@dagger.Module
public class RepositoryModule {

    @Provides
    @Singleton
    public AuthRepository authRepository(AuthApiClient authApiClient, HeaderStorage headerStorage) {
        return new AuthRepositoryImpl(authApiClient, headerStorage);
    }

    @Provides
    @Singleton
    public TripRepository tripRepository(TripApiClient tripApiClient) {
        return new TripRepositoryImpl(tripApiClient);
    }

    /**
     * The Named qualifier keeps this String apart from any other String binding. Without a
     * provider also qualified as gps_endpoint, this method's argument cannot be satisfied.
     */
    @Provides
    @Singleton
    public LocationRepository locationRepository(LocationApiClient locationApiClient,
                                          @Named("gps_endpoint") String gpsEndpoint) {
        return new LocationRepositoryImpl(locationApiClient, gpsEndpoint);
    }

    @Provides
    @Singleton
    public StorageRepository storageRepository(StorageApiClient storageApiClient) {
        return new StorageRepositoryImpl(storageApiClient);
    }

    @Provides
    @Singleton
    public OrderRepository orderRepository(OrderApiClient orderApiClient) {
        return new OrderRepositoryImpl(orderApiClient);
    }

    @Provides
    @Singleton
    public PushTokenRepository pushTokenRepository(PushTokenApiClient apiClient) {
        return new PushTokenRepositoryImpl(apiClient);
    }

    @Provides
    @Singleton
    public ChatRepository chatRepository(ChatApiClient apiClient) {
        return new ChatRepositoryImpl(apiClient);
    }
}
