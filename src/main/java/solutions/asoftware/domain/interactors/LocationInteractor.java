/*
 * Sends device locations asynchronously and reports them under SEND_LOCATION.
 */
package solutions.asoftware.domain.interactors;

import android.location.Location;

public interface LocationInteractor {
    String SEND_LOCATION = "send_location";
    String LOCATION_STATE_CHANGE = "location_state_change";

    void sendLocation(Location location);
}
