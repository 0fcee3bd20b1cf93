/*
 * Supplies the device identifier and phone number as strings.
 */
package solutions.asoftware.presentation.features.device_info;

public interface DeviceInfo {

    String deviceId();

    String phoneNumber();

}
