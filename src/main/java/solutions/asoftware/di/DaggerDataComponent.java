/*
 * Assembles the data layer's object graph. A Builder gathers four module instances, build()
 * defaults or demands each one, and the private constructor runs initialize, which creates one
 * provider per binding in dependency order. Every provider is wrapped by DoubleCheck, so each
 * binding is created on its first get() and the same instance is returned afterwards for the life
 * of this component. One header storage feeds both the header interceptor and the auth repository,
 * and one Retrofit feeds all seven API clients, so they share those objects. The public accessors
 * pull from the matching provider.
 */
package solutions.asoftware.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import solutions.asoftware.data.api.AuthApiClient;
import solutions.asoftware.data.api.ChatApiClient;
import solutions.asoftware.data.api.LocationApiClient;
import solutions.asoftware.data.api.OrderApiClient;
import solutions.asoftware.data.api.PushTokenApiClient;
import solutions.asoftware.data.api.StorageApiClient;
import solutions.asoftware.data.api.TripApiClient;
import solutions.asoftware.data.api.header.HeaderStorage;
import solutions.asoftware.data.api.retrofit.HeaderInterceptor;
import solutions.asoftware.di.module.ApiClientModule;
import solutions.asoftware.di.module.ApiClientModule_AuthApiClientFactory;
import solutions.asoftware.di.module.ApiClientModule_ChatApiClientFactory;
import solutions.asoftware.di.module.ApiClientModule_LocationApiClientFactory;
import solutions.asoftware.di.module.ApiClientModule_OrderApiClientFactory;
import solutions.asoftware.di.module.ApiClientModule_PushTokenApiClientFactory;
import solutions.asoftware.di.module.ApiClientModule_StorageApiClientFactory;
import solutions.asoftware.di.module.ApiClientModule_TripApiClientFactory;
import solutions.asoftware.di.module.ApiClientSetupModule;
import solutions.asoftware.di.module.ApiClientSetupModule_GetGpsEndpointFactory;
import solutions.asoftware.di.module.ApiClientSetupModule_HeaderInterceptorFactory;
import solutions.asoftware.di.module.ApiClientSetupModule_HeaderStorageFactory;
import solutions.asoftware.di.module.ApiClientSetupModule_RetrofitFactory;
import solutions.asoftware.di.module.RepositoryModule;
import solutions.asoftware.di.module.RepositoryModule_AuthRepositoryFactory;
import solutions.asoftware.di.module.RepositoryModule_ChatRepositoryFactory;
import solutions.asoftware.di.module.RepositoryModule_LocationRepositoryFactory;
import solutions.asoftware.di.module.RepositoryModule_OrderRepositoryFactory;
import solutions.asoftware.di.module.RepositoryModule_PushTokenRepositoryFactory;
import solutions.asoftware.di.module.RepositoryModule_StorageRepositoryFactory;
import solutions.asoftware.di.module.RepositoryModule_TripRepositoryFactory;
import solutions.asoftware.di.module.StorageModule;
import solutions.asoftware.di.module.StorageModule_StorageFactory;
import solutions.asoftware.domain.repository.AuthRepository;
import solutions.asoftware.domain.repository.ChatRepository;
import solutions.asoftware.domain.repository.LocationRepository;
import solutions.asoftware.domain.repository.OrderRepository;
import solutions.asoftware.domain.repository.PushTokenRepository;
import solutions.asoftware.domain.repository.StorageRepository;
import solutions.asoftware.domain.repository.TripRepository;
import solutions.asoftware.domain.storage.PersistentStorage;

/**
 * Each field holds a provider rather than an object, so building the component creates no binding
 * until an accessor is called; fields are assigned once in initialize and not changed after.
 */
public final class DaggerDataComponent implements DataComponent {
  private Provider<HeaderStorage> headerStorageProvider;

  private Provider<HeaderInterceptor> headerInterceptorProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<AuthApiClient> authApiClientProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<TripApiClient> tripApiClientProvider;

  private Provider<TripRepository> tripRepositoryProvider;

  private Provider<LocationApiClient> locationApiClientProvider;

  /**
   * Supplies a String that only the location repository receives, alongside its API client.
   */
  private Provider<String> getGpsEndpointProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<StorageApiClient> storageApiClientProvider;

  private Provider<StorageRepository> storageRepositoryProvider;

  private Provider<OrderApiClient> orderApiClientProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<PushTokenApiClient> pushTokenApiClientProvider;

  private Provider<PushTokenRepository> pushTokenRepositoryProvider;

  private Provider<ChatApiClient> chatApiClientProvider;

  private Provider<ChatRepository> chatRepositoryProvider;

  /**
   * This storage provider depends on nothing but the storage module, so it can be obtained without
   * touching the header, Retrofit or API client chain.
   */
  private Provider<PersistentStorage> storageProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked or defaulted
   * every module before initialize reads them.
   */
  private DaggerDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each factory is handed the provider fields that exist at
   * that moment, so moving a line above the provider it reads would pass null into that factory.
   * For example, headerInterceptorProvider must follow headerStorageProvider, and retrofitProvider
   * must follow headerInterceptorProvider.
   */
  private void initialize(final Builder builder) {

    // Wrapping in DoubleCheck makes this header storage a single instance per component, which is
    // why the interceptor below and the auth repository receive the very same object.
    this.headerStorageProvider =
        DoubleCheck.provider(
            ApiClientSetupModule_HeaderStorageFactory.create(builder.apiClientSetupModule));

    this.headerInterceptorProvider =
        DoubleCheck.provider(
            ApiClientSetupModule_HeaderInterceptorFactory.create(
                builder.apiClientSetupModule, headerStorageProvider));

    // Retrofit is built on top of the interceptor provider, and every API client factory below
    // takes this one provider, so all of them share one Retrofit instance.
    this.retrofitProvider =
        DoubleCheck.provider(
            ApiClientSetupModule_RetrofitFactory.create(
                builder.apiClientSetupModule, headerInterceptorProvider));

    this.authApiClientProvider =
        DoubleCheck.provider(
            ApiClientModule_AuthApiClientFactory.create(builder.apiClientModule, retrofitProvider));

    // The auth repository is the only repository given the header storage as well as its API
    // client, so it works on the same header storage the interceptor was built with.
    this.authRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_AuthRepositoryFactory.create(
                builder.repositoryModule, authApiClientProvider, headerStorageProvider));

    this.tripApiClientProvider =
        DoubleCheck.provider(
            ApiClientModule_TripApiClientFactory.create(builder.apiClientModule, retrofitProvider));

    this.tripRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_TripRepositoryFactory.create(
                builder.repositoryModule, tripApiClientProvider));

    this.locationApiClientProvider =
        DoubleCheck.provider(
            ApiClientModule_LocationApiClientFactory.create(
                builder.apiClientModule, retrofitProvider));

    // Built from the setup module with no other inputs, so it only has to come before the location
    // repository that consumes it.
    this.getGpsEndpointProvider =
        DoubleCheck.provider(
            ApiClientSetupModule_GetGpsEndpointFactory.create(builder.apiClientSetupModule));

    this.locationRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_LocationRepositoryFactory.create(
                builder.repositoryModule, locationApiClientProvider, getGpsEndpointProvider));

    this.storageApiClientProvider =
        DoubleCheck.provider(
            ApiClientModule_StorageApiClientFactory.create(
                builder.apiClientModule, retrofitProvider));

    this.storageRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_StorageRepositoryFactory.create(
                builder.repositoryModule, storageApiClientProvider));

    this.orderApiClientProvider =
        DoubleCheck.provider(
            ApiClientModule_OrderApiClientFactory.create(builder.apiClientModule, retrofitProvider));

    this.orderRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_OrderRepositoryFactory.create(
                builder.repositoryModule, orderApiClientProvider));

    this.pushTokenApiClientProvider =
        DoubleCheck.provider(
            ApiClientModule_PushTokenApiClientFactory.create(
                builder.apiClientModule, retrofitProvider));

    this.pushTokenRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_PushTokenRepositoryFactory.create(
                builder.repositoryModule, pushTokenApiClientProvider));

    this.chatApiClientProvider =
        DoubleCheck.provider(
            ApiClientModule_ChatApiClientFactory.create(builder.apiClientModule, retrofitProvider));

    this.chatRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ChatRepositoryFactory.create(
                builder.repositoryModule, chatApiClientProvider));

    // Placed last because no other provider here takes it as an input.
    this.storageProvider =
        DoubleCheck.provider(StorageModule_StorageFactory.create(builder.storageModule));
  }

  /**
   * The first call resolves the whole chain: header storage, header interceptor, Retrofit, auth
   * API client, then the repository. A second call returns the cached repository without running
   * any factory.
   */
  @Override
  public AuthRepository authrepository() {
    return authRepositoryProvider.get();
  }

  /**
   * If authrepository() has already run, this call reuses the cached Retrofit and only creates the
   * trip API client and the trip repository.
   */
  @Override
  public TripRepository tripRepository() {
    return tripRepositoryProvider.get();
  }

  @Override
  public LocationRepository locationRepository() {
    return locationRepositoryProvider.get();
  }

  @Override
  public StorageRepository storageRepository() {
    return storageRepositoryProvider.get();
  }

  @Override
  public OrderRepository orderRepository() {
    return orderRepositoryProvider.get();
  }

  @Override
  public PushTokenRepository pushTokenRepository() {
    return pushTokenRepositoryProvider.get();
  }

  @Override
  public ChatRepository chatRepository() {
    return chatRepositoryProvider.get();
  }

  @Override
  public PersistentStorage persistentStorage() {
    return storageProvider.get();
  }

  /**
   * Collects the four modules before the component exists; setters return the builder for
   * chaining, and a later call to the same setter replaces the earlier module.
   */
  public static final class Builder {
    private ApiClientSetupModule apiClientSetupModule;

    private ApiClientModule apiClientModule;

    private RepositoryModule repositoryModule;

    private StorageModule storageModule;

    private Builder() {}

    /**
     * Of the four modules, the setup and storage modules must be supplied and cause
     * IllegalStateException when absent, while the API client and repository modules fall back to
     * fresh default instances. Defaults are written into the builder itself, and each call creates
     * a new component with its own separate set of cached instances.
     */
    public DataComponent build() {
      if (apiClientSetupModule == null) {
        throw new IllegalStateException(
            ApiClientSetupModule.class.getCanonicalName() + " must be set");
      }
      if (apiClientModule == null) {
        this.apiClientModule = new ApiClientModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (storageModule == null) {
        throw new IllegalStateException(StorageModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so an unset module can only
     * come from never calling its setter, which build then handles.
     */
    public Builder apiClientSetupModule(ApiClientSetupModule apiClientSetupModule) {
      this.apiClientSetupModule = Preconditions.checkNotNull(apiClientSetupModule);
      return this;
    }

    public Builder apiClientModule(ApiClientModule apiClientModule) {
      this.apiClientModule = Preconditions.checkNotNull(apiClientModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }
  }
}
