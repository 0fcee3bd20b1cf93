/*
 * Receives the outcome of a permission request, with one method for granted and one for denied.
 */
package solutions.asoftware.presentation.features.permissions;

public interface PermissionsCallback {

    void onPermissionsGranted();

    void onPermissionsDenied();

}
