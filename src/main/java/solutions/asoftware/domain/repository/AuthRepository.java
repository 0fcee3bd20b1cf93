/*
 * Activates a device by phone number, confirms it with a payload, then fetches auth info by device
 * UUID and an event hub SAS token.
 */
package solutions.asoftware.domain.repository;

import solutions.asoftware.domain.entity.auth.AuthInfo;
import solutions.asoftware.domain.entity.auth.EventhubSasToken;
import solutions.asoftware.domain.repository.payload.ConfirmDeviceActivationPayload;

public interface AuthRepository {

    void activateDevice(String phoneNumber);

    void confirmActivation(ConfirmDeviceActivationPayload payload);

    AuthInfo getAuthInfo(String deviceUUID);

    EventhubSasToken getEventhubSasToken();
}
