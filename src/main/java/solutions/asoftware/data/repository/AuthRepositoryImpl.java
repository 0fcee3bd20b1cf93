/*
 * Serves authentication calls by forwarding them to the auth API client. Only getAuthInfo does
 * more: it first saves the device id into the shared header storage. No results are cached, so
 * each call reaches the client.
 */
package solutions.asoftware.data.repository;

import solutions.asoftware.data.api.AuthApiClient;
import solutions.asoftware.data.api.header.HeaderStorage;
import solutions.asoftware.domain.entity.auth.AuthInfo;
import solutions.asoftware.domain.entity.auth.EventhubSasToken;
import solutions.asoftware.domain.repository.AuthRepository;
import solutions.asoftware.domain.repository.payload.ConfirmDeviceActivationPayload;

public class AuthRepositoryImpl implements AuthRepository {

    private final AuthApiClient authApiClient;
    private final HeaderStorage headerStorage;

    public AuthRepositoryImpl(AuthApiClient authApiClient,
                              HeaderStorage headerStorage) {
        this.authApiClient = authApiClient;
        this.headerStorage = headerStorage;
    }

    @Override
    public AuthInfo getAuthInfo(String deviceId) {
        // The id is stored before the request, so anything that reads headerStorage during
        // getAuthInfo already sees this device's id. The stored value also stays in place for
        // later calls.
        storeDeviceId(deviceId);
        return authApiClient.getAuthInfo();
    }

    @Override
    public EventhubSasToken getEventhubSasToken() {
        return authApiClient.getEventhubSasToken();
    }

    @Override
    public void activateDevice(String phoneNumber) {
        authApiClient.activateDevice(phoneNumber);
    }

    @Override
    public void confirmActivation(ConfirmDeviceActivationPayload payload) {
        authApiClient.confirmActivation(payload);
    }

    private void storeDeviceId(String deviceId) {
        headerStorage.setDeviceId(deviceId);
    }
}
