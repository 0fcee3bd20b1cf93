/*
 * Holds the server settings given at construction and builds the networking chain from them. The
 * chain is a header storage seeded with the API version, an interceptor around that storage, and a
 * Retrofit using the base URL and that interceptor. It also provides a named GPS endpoint string
 * and a date provider, all scoped as singletons.
 */
package solutions.asoftware.di.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

import solutions.asoftware.data.api.header.HeaderStorage;
import solutions.asoftware.data.api.retrofit.HeaderInterceptor;
import solutions.asoftware.data.api.retrofit.HeadersStorageImpl;
import solutions.asoftware.data.api.retrofit.RetrofitFactory;
import solutions.asoftware.util.date.DateProvider;
import solutions.asoftware.util.date.DateProviderImpl;

@Module
public class ApiClientSetupModule {

    private final String baseUrl;
    private final String gpsEndpoint;
    private final int apiVersion;

    public ApiClientSetupModule(String baseUrl, String gpsEndpoint, int apiVersion) {
        this.baseUrl = baseUrl;
        this.gpsEndpoint = gpsEndpoint;
        this.apiVersion = apiVersion;
    }

    @Provides
    @Named("gps_endpoint")
    @Singleton
    public String getGpsEndpoint() {
        return gpsEndpoint;
    }

    @Provides
    @Singleton
    public HeaderStorage headerStorage(){
        return new HeadersStorageImpl(apiVersion);
    }

    @Provides
    @Singleton
    public DateProvider dateProvider(){
        return new DateProviderImpl();
    }

    @Provides
    @Singleton
    public HeaderInterceptor headerInterceptor(HeaderStorage headerStorage){
        return new HeaderInterceptor(headerStorage);
    }

    @Provides
    @Singleton
    public Retrofit retrofit(HeaderInterceptor headerInterceptor) {
        return RetrofitFactory.createApiRetrofit(baseUrl, headerInterceptor);
    }
}
