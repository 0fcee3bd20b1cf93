/*
 * Supplies the headers added to every request. It keeps the request's existing headers and
 * overwrites the device auth token, the JSON content type and the API version.
 */
package solutions.asoftware.data.api.retrofit;

import java.util.HashMap;
import java.util.Map;

import solutions.asoftware.data.api.header.HeaderStorage;
import solutions.asoftware.util.string.StringUtil;

/*
 * Storage for http-requests headers
 */
public class HeadersStorageImpl implements HeaderStorage {

    private static final String HEADER_NAME_ACCESS_TOKEN = "x-auth";
    private static final String HEADER_NAME_CONTENT_TYPE = "Content-Type";
    private static final String HEADER_NAME_API_VERSION = "x-ef-api-version";
    private static final String ENCRYPTION_KEY = "<ENCRYPTION_KEY>";

    /**
     * Set through setDeviceId and used to build the x-auth value on each call, so it needs to be
     * set before requests are sent.
     */
    private String deviceId;
    private final int apiVersion;

    public HeadersStorageImpl(int apiVersion) {
        this.apiVersion = apiVersion;
    }

    @Override
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public Map<String, String> getRequestHeaders(Map<String, String> currentHeaders) {
        // Map keys are case-sensitive, so an existing header with different casing, such as
        // content-type, stays alongside the one put here.
        Map<String, String> headers = new HashMap<>(currentHeaders);
        headers.put(HEADER_NAME_ACCESS_TOKEN, "deviceId:" + StringUtil.encodeBase64(StringUtil.xor(ENCRYPTION_KEY, deviceId)));
        headers.put(HEADER_NAME_CONTENT_TYPE, "application/json");
        headers.put(HEADER_NAME_API_VERSION, String.valueOf(apiVersion));

        return headers;
    }
}
