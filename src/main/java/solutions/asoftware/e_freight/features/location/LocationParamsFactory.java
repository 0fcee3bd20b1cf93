/*
 * Maps each location accuracy level to SmartLocation request parameters: a library accuracy of the
 * same name, a minimum distance of 0 and an update interval. HIGH updates every 15 seconds and
 * MEDIUM every 5 minutes. LOW and LOWEST both update every 30 minutes, so those two differ only in
 * accuracy.
 */
package solutions.asoftware.e_freight.features.location;

import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;

import solutions.asoftware.domain.features.location.provider.LocationProvider;

public class LocationParamsFactory {

    /**
     * Intervals in milliseconds: 15_000 is 15 s, 5 * 60_000 is 300,000 (5 min), and 30 * 60_000 is
     * 1,800,000 (30 min).
     */
    private static final long TRACKING_INTERVAL_HIGH = 15_000;
    private static final long TRACKING_INTERVAL_MEDIUM = 5 * 60_000;
    private static final long TRACKING_INTERVAL_LOW = 30 * 60_000;

    public LocationParamsFactory() {

    }

    public LocationParams buildParams(LocationProvider.Accuracy accuracy) {
        // A null accuracy throws NullPointerException at this switch; the trailing null is reached
        // only for a constant not listed.
        switch (accuracy) {
            case HIGH:
                return buildConfigHigh();
            case MEDIUM:
                return buildConfigMedium();
            case LOW:
                return buildConfigLow();
            case LOWEST:
                return buildConfigLowest();
        }

        return null;
    }

    private LocationParams buildConfigLowest() {
        // Distance 0 sets no minimum movement between updates, so only the interval paces them.
        return new LocationParams.Builder()
                .setAccuracy(LocationAccuracy.LOWEST)
                .setDistance(0)
                .setInterval(TRACKING_INTERVAL_LOW)
                .build();
    }

    private LocationParams buildConfigLow() {
        return new LocationParams.Builder()
                .setAccuracy(LocationAccuracy.LOW)
                .setDistance(0)
                .setInterval(TRACKING_INTERVAL_LOW)
                .build();
    }

    private LocationParams buildConfigMedium() {
        return new LocationParams.Builder()
                .setAccuracy(LocationAccuracy.MEDIUM)
                .setDistance(0)
                .setInterval(TRACKING_INTERVAL_MEDIUM)
                .build();
    }

    private LocationParams buildConfigHigh() {
        return new LocationParams.Builder()
                .setAccuracy(LocationAccuracy.HIGH)
                .setDistance(0)
                .setInterval(TRACKING_INTERVAL_HIGH)
                .build();
    }

}
