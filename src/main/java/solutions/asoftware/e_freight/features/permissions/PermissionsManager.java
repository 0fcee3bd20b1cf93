/*
 * Checks and requests Android runtime permission groups (location, storage, camera, phone state)
 * for one Activity and passes the user's answer to a callback supplied by the caller. Each request
 * method stores the callback weakly, then asks the Activity for its group under that group's own
 * request code. The Activity's result must then be forwarded to onRequestPermissionsResult, which
 * reads the stored callback. A check passes only when every permission in the group is granted.
 * Only one callback is held at a time, so a new request replaces the pending one.
 */
package solutions.asoftware.e_freight.features.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;

import java.lang.ref.WeakReference;

import solutions.asoftware.presentation.features.permissions.CameraPermissions;
import solutions.asoftware.presentation.features.permissions.LocationPermissions;
import solutions.asoftware.presentation.features.permissions.PermissionsCallback;
import solutions.asoftware.presentation.features.permissions.PhoneStatePermissions;
import solutions.asoftware.presentation.features.permissions.StoragePermissions;

public class PermissionsManager implements LocationPermissions, StoragePermissions, CameraPermissions, PhoneStatePermissions {

    /**
     * One distinct code per group, 333 to 336, passed to Activity.requestPermissions with that
     * group's array.
     */
    public static final int LOCATION_REQUEST_CODE = 333;
    public static final int WRITE_STORAGE_REQUEST_CODE = 334;
    public static final int CAMERA_REQUEST_CODE = 335;
    public static final int PHONE_STATE_REQUEST_CODE = 336;

    /**
     * Both fine and coarse location are listed, so hasLocationPermissions is true only when both
     * are granted.
     */
    public static final String[] LOCATION = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    public static final String[] WRITE_STORAGE = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final String[] CAMERA = new String[]{
            Manifest.permission.CAMERA
    };

    public static final String[] PHONE_STATE = new String[]{
            Manifest.permission.READ_PHONE_STATE
    };

    private final Activity activity;
    /**
     * Held weakly so a pending request does not keep the callback reachable. If the callback is
     * collected before the answer arrives, the answer is dropped.
     */
    private WeakReference<PermissionsCallback> callbackRef;

    public PermissionsManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean hasLocationPermissions() {
        return hasPermissions(LOCATION);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void requestLocationPermissions(PermissionsCallback callback) {
        requestPermissions(LOCATION, callback, LOCATION_REQUEST_CODE);
    }

    @Override
    public boolean hasWriteStoragePermissions() {
        return hasPermissions(WRITE_STORAGE);
    }

    @Override
    public void requestWriteStoragePermissions(PermissionsCallback callback) {
        requestPermissions(WRITE_STORAGE, callback, WRITE_STORAGE_REQUEST_CODE);
    }

    @Override
    public boolean hasPhoneStatePermissions() {
        return hasPermissions(PHONE_STATE);
    }

    @Override
    public void requestPhoneStatePermissions(PermissionsCallback callback) {
        requestPermissions(PHONE_STATE, callback, PHONE_STATE_REQUEST_CODE);
    }

    @Override
    public boolean hasCameraPermissions() {
        return hasPermissions(CAMERA);
    }

    @Override
    public void requestCameraPermissions(PermissionsCallback callback) {
        requestPermissions(CAMERA, callback, CAMERA_REQUEST_CODE);
    }

    public void onRequestPermissionsResult(int[] grantResults) {
        // Relies on callbackRef having been set by an earlier request method. The result always
        // goes to the callback of the most recent request.
        PermissionsCallback callback = callbackRef.get();
        if (callback != null) {
            // The outcome is read from the first entry. An empty array, which Android delivers
            // when a request is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback.onPermissionsGranted();
            } else {
                callback.onPermissionsDenied();
            }
        }
    }

    private boolean hasPermissions(String... permissions) {
        for (String permission : permissions) {
            // Returns at the first permission not granted. For example, with fine location granted
            // and coarse denied, the location check returns false.
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void requestPermissions(String[] permissions, PermissionsCallback callback, int requestCode) {
        // Stored before the request is made, so it is in place when the result comes back.
        callbackRef = new WeakReference<>(callback);
        // Below Marshmallow, permissions are granted at install time. The callback is then told
        // "granted" at once, on the caller's thread, and requestCode goes unused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode);
        } else {
            callback.onPermissionsGranted();
        }
    }
}
