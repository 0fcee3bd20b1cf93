/*
 * Sends a push token by handing it straight to the push token API client. Nothing here records
 * whether the send succeeded.
 */
package solutions.asoftware.data.repository;

import solutions.asoftware.data.api.PushTokenApiClient;
import solutions.asoftware.domain.repository.PushTokenRepository;

public class PushTokenRepositoryImpl implements PushTokenRepository {

    private final PushTokenApiClient apiClient;

    public PushTokenRepositoryImpl(final PushTokenApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void sendToken(String token) {
        apiClient.postToken(token);
    }
}
