// Stand-in for io.nlopez.smartlocation (the served 3.2.4 lacks members the app calls): called members only.
package io.nlopez.smartlocation;

import android.location.Location;

public interface OnLocationUpdatedListener {
    void onLocationUpdated(Location location);
}
