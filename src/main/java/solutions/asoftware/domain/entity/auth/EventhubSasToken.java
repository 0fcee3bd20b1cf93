/*
 * Pairs a shared access signature token string with its expiry, and both are fixed at
 * construction.
 */
package solutions.asoftware.domain.entity.auth;

import org.joda.time.DateTime;

public class EventhubSasToken {

    private final String sasToken;
    /**
     * Holds an absolute Joda DateTime, so expiry is judged by comparing it with the current time.
     */
    private final DateTime expirationTimeOffset;

    public EventhubSasToken(String sasToken, DateTime expirationTimeOffset) {
        this.sasToken = sasToken;
        this.expirationTimeOffset = expirationTimeOffset;
    }

    public String getSasToken() {
        return sasToken;
    }

    public DateTime getExpirationTimeOffset() {
        return expirationTimeOffset;
    }
}
