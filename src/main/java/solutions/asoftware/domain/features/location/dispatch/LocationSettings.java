/*
 * Immutable pair of device state flags, charging and driving, that LocationAccuracyResolver reads
 * to choose a location accuracy.
 */
package solutions.asoftware.domain.features.location.dispatch;

public class LocationSettings {

    private final boolean isCharging;
    private final boolean isDriving;

    /**
     * The constructor takes charging first and driving second; swapping them changes the accuracy
     * that gets resolved.
     */
    public LocationSettings(boolean isCharging, boolean isDriving) {
        this.isCharging = isCharging;
        this.isDriving = isDriving;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isDriving() {
        return isDriving;
    }
}
