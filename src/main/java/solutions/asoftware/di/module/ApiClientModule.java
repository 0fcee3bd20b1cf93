/*
 * Turns one Retrofit instance into the typed API clients, with one provider method per client
 * interface and each calling retrofit.create on that interface. Every provider is @Singleton, so
 * within the component scope each client is built once and then reused. The Retrofit argument is
 * not built here; it must be bound elsewhere in the same graph.
 */
package solutions.asoftware.di.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import solutions.asoftware.data.api.AuthApiClient;
import solutions.asoftware.data.api.ChatApiClient;
import solutions.asoftware.data.api.LocationApiClient;
import solutions.asoftware.data.api.OrderApiClient;
import solutions.asoftware.data.api.PushTokenApiClient;
import solutions.asoftware.data.api.StorageApiClient;
import solutions.asoftware.data.api.TripApiClient;

@Module
public class ApiClientModule {

    @Singleton
    @Provides
    public AuthApiClient authApiClient(Retrofit retrofit) {
        // create returns a dynamic proxy that implements the interface, and each call on it
        // becomes an HTTP request through this Retrofit instance's configuration.
        return retrofit.create(AuthApiClient.class);
    }

    @Provides
    @Singleton
    public TripApiClient tripApiClient(Retrofit retrofit) {
        return retrofit.create(TripApiClient.class);
    }

    @Provides
    @Singleton
    public LocationApiClient locationApiClient(Retrofit retrofit) {
        return retrofit.create(LocationApiClient.class);
    }

    @Provides
    @Singleton
    public StorageApiClient storageApiClient(Retrofit retrofit) {
        return retrofit.create(StorageApiClient.class);
    }

    @Provides
    @Singleton
    public OrderApiClient orderApiClient(Retrofit retrofit) {
        return retrofit.create(OrderApiClient.class);
    }

    @Provides
    @Singleton
    public PushTokenApiClient pushTokenApiClient(Retrofit retrofit) {
        return retrofit.create(PushTokenApiClient.class);
    }

    @Provides
    @Singleton
    public ChatApiClient chatApiClient(Retrofit retrofit) {
        return retrofit.create(ChatApiClient.class);
    }
}
