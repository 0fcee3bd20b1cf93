/*
 * Holds the phone number, device UUID and activation code that AuthRepository.confirmActivation
 * receives to complete activating a device.
 */
package solutions.asoftware.domain.repository.payload;

public class ConfirmDeviceActivationPayload {

    private final String phoneNumber;
    private final String deviceUUID;
    private final String activationCode;

    public ConfirmDeviceActivationPayload(String phoneNumber, String deviceUUID, String activationCode) {
        this.phoneNumber = phoneNumber;
        this.deviceUUID = deviceUUID;
        this.activationCode = activationCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public String getActivationCode() {
        return activationCode;
    }
}
