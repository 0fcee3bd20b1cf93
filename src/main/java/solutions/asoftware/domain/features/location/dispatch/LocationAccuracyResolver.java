/*
 * Picks a location provider accuracy from two flags. Driving selects the upper pair (HIGH or
 * MEDIUM) and not driving the lower pair (LOW or LOWEST); charging chooses the higher value within
 * each pair.
 */
package solutions.asoftware.domain.features.location.dispatch;

import solutions.asoftware.domain.features.location.provider.LocationProvider;

public class LocationAccuracyResolver {

    /**
     * Example: driving on battery gives MEDIUM, and parked while charging gives LOW. Every branch
     * assigns a value, so the initial null is never returned.
     */
    public LocationProvider.Accuracy resolve(LocationSettings locationSettings) {
        LocationProvider.Accuracy accuracy = null;

        if (locationSettings.isDriving()) {
            if (locationSettings.isCharging()) {
                accuracy = LocationProvider.Accuracy.HIGH;
            } else {
                accuracy = LocationProvider.Accuracy.MEDIUM;
            }
        } else {
            if (locationSettings.isCharging()) {
                accuracy = LocationProvider.Accuracy.LOW;
            } else {
                accuracy = LocationProvider.Accuracy.LOWEST;
            }
        }

        return accuracy;
    }
}
