/*
 * Broadcast receiver that turns a change of the location providers into a success event with no
 * payload.
 */
package solutions.asoftware.e_freight.broadcast_receivers;

import android.content.Context;
import android.content.Intent;

import solutions.asoftware.domain.interactors.LocationInteractor;

/**
 * Reports every change of the location providers as "location_state_change".
 */
public class LocationBroadcastReceiver extends BroadcastDispatcher {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not read; every broadcast yields the same event.
        getEventDispatcher(context).dispatchSuccess(LocationInteractor.LOCATION_STATE_CHANGE);
    }
}
