/*
 * Checks whether location permission is held, and requests it with a callback for the outcome.
 */
package solutions.asoftware.presentation.features.permissions;

public interface LocationPermissions {

    boolean hasLocationPermissions();

    void requestLocationPermissions(PermissionsCallback callback);

}
