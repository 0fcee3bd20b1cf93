package solutions.asoftware.data.api.header;

import java.util.Map;

public interface HeaderStorage {

    /*
     * Set device id into header storage
     */
    void setDeviceId(String deviceId);

    Map<String, String> getRequestHeaders(Map<String, String> currentHeaders);
}
