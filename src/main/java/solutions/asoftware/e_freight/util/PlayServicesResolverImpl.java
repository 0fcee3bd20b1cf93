/*
 * Checks whether Google Play services is available to an activity and maps the status to one of
 * three results. When the user can fix the problem, it shows the platform's error dialog.
 */
package solutions.asoftware.e_freight.util;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import solutions.asoftware.presentation.util.PlayServicesResolver;

public class PlayServicesResolverImpl implements PlayServicesResolver {

    /**
     * Request code given to the error dialog, so the activity's onActivityResult receives the
     * outcome of the fix under this value.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 2;
    private final Activity activity;

    public PlayServicesResolverImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Result resolve() {
        Result result;
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        final int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (ConnectionResult.SUCCESS == status) {
            result = Result.RESULT_AVAILABLE;
        } else {
            if (googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.getErrorDialog(activity, status, PLAY_SERVICES_RESOLUTION_REQUEST).show();
                // The dialog is already showing when this returns, so the caller gets
                // RESULT_USER_RECOVERABLE while it is on screen.
                result = Result.RESULT_USER_RECOVERABLE;
            } else {
                result = Result.RESULT_NOT_RECOVERABLE;
            }
        }

        return result;
    }
}
