/*
 * Checks whether phone-state permission is held, and requests it with a callback for the outcome.
 */
package solutions.asoftware.presentation.features.permissions;

public interface PhoneStatePermissions {

    boolean hasPhoneStatePermissions();

    void requestPhoneStatePermissions(PermissionsCallback callback);

}
