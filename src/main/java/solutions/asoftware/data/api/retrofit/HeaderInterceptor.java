/*
 * Rewrites the headers of each outgoing request. The existing headers are copied into a map and
 * handed to HeaderStorage. The map it returns then replaces the request's headers entirely before
 * the chain proceeds.
 */
package solutions.asoftware.data.api.retrofit;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import solutions.asoftware.data.api.header.HeaderStorage;

/*
 * Class for adjusting http-requests headers
 */
public class HeaderInterceptor implements Interceptor {

    private final HeaderStorage headersStorage;

    public HeaderInterceptor(HeaderStorage headersStorage) {
        this.headersStorage = headersStorage;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Headers headers = getHeadersForRequest(chain.request());
        // headers() replaces rather than appends, so any header the storage leaves out of its
        // result is dropped from the request.
        Request request = chain.request().newBuilder().headers(headers).build();
        return chain.proceed(request);
    }

    /*
     * Method provides headers relevant for current storage condition
     */
    private Headers getHeadersForRequest(Request request) {
        Map<String, String> currentHeaders = headersToMap(request.headers());
        return Headers.of(headersStorage.getRequestHeaders(currentHeaders));
    }

    private Map<String, String> headersToMap(Headers headers) {
        Map<String, String> headersMap = new LinkedHashMap<>();

        for (int i = 0; i < headers.size(); i++) {
            // Insertion order is kept, but a repeated header name keeps only its last value.
            headersMap.put(headers.name(i), headers.value(i));
        }
        return headersMap;
    }

}
