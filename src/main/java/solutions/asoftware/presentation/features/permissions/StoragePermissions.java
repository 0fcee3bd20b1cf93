/*
 * Checks whether write-storage permission is held, and requests it with a callback for the
 * outcome.
 */
package solutions.asoftware.presentation.features.permissions;

public interface StoragePermissions {

    boolean hasWriteStoragePermissions();

    void requestWriteStoragePermissions(PermissionsCallback callback);

}
