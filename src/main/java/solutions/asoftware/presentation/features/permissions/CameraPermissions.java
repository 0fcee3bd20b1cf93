/*
 * Checks whether camera permission is held, and requests it with a callback for the outcome.
 */
package solutions.asoftware.presentation.features.permissions;

public interface CameraPermissions {

    boolean hasCameraPermissions();

    void requestCameraPermissions(PermissionsCallback callback);

}
