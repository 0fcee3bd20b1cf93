/*
 * Builds the Retrofit used for API calls from three parts. Gson gets custom deserializers for
 * units, checkpoint enums, dates and features. The OkHttp client gets timeouts and the header
 * interceptor, and ApiCallAdapter makes interface methods return bodies directly and throw
 * RepositoryException. Each call to createApiRetrofit builds a new Gson and a new OkHttpClient.
 */
package solutions.asoftware.data.api.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.joda.time.DateTime;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import solutions.asoftware.data.deserializers.CheckpointStateDeserializer;
import solutions.asoftware.data.deserializers.CheckpointTypeDeserializer;
import solutions.asoftware.data.deserializers.DateDeserializer;
import solutions.asoftware.data.deserializers.EnabledFeatureDeserializer;
import solutions.asoftware.data.deserializers.LengthUnitDeserializer;
import solutions.asoftware.data.deserializers.MassUnitDeserializer;
import solutions.asoftware.domain.entity.auth.EnabledFeature;
import solutions.asoftware.domain.entity.dimensions.LengthUnit;
import solutions.asoftware.domain.entity.dimensions.MassUnit;
import solutions.asoftware.domain.entity.trip.CheckpointState;
import solutions.asoftware.domain.entity.trip.CheckpointType;

/*
 * Factory for retrofit instances
 */
public class RetrofitFactory {

    private static final int CONNECT_TIMEOUT = 15;
    /**
     * Only the read timeout uses this value; the write timeout stays at the OkHttp default. A
     * timeout surfaces as a SocketTimeoutException, which ApiCallAdapter maps to TIME_OUT.
     */
    private static final int READ_WRITE_TIMEOUT = 30;

    /*
     * Method creates custom retrofit for api calls
     */
    public static Retrofit createApiRetrofit(String baseUrl, HeaderInterceptor headerInterceptor) {
        Gson gson = gson();
        OkHttpClient client = okHttpClient(headerInterceptor);
        Converter.Factory converterFactory = converterFactory(gson);
        CallAdapter.Factory callAdapterFactory = apiCallAdapter();

        // Retrofit rejects a base URL whose path does not end with a slash. Endpoint paths that
        // start with a slash resolve from the host root, ignoring any path in baseUrl.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory)
                .build();
    }

    private static Gson gson() {

        // Each deserializer applies only where Gson meets that exact declared type; a field typed
        // as a subclass or supertype is parsed by the default rules.
        return new GsonBuilder()
                .registerTypeAdapter(LengthUnit.class, new LengthUnitDeserializer())
                .registerTypeAdapter(MassUnit.class, new MassUnitDeserializer())

                .registerTypeAdapter(CheckpointState.class, new CheckpointStateDeserializer())
                .registerTypeAdapter(CheckpointType.class, new CheckpointTypeDeserializer())
                .registerTypeAdapter(DateTime.class, new DateDeserializer())

                .registerTypeAdapter(EnabledFeature.class, new EnabledFeatureDeserializer())
                .create();
    }

    private static OkHttpClient okHttpClient(HeaderInterceptor headerInterceptor) {

        return new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_WRITE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .build();
    }

    private static Converter.Factory converterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    private static CallAdapter.Factory apiCallAdapter() {
        return new ApiCallAdapter();
    }
}
