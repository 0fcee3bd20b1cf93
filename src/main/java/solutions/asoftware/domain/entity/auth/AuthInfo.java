/*
 * Carries a driver's authentication details in fields fixed by the constructor: truck, trip and
 * tenant ids, driver name, plate number, phone number and the enabled features.
 */
package solutions.asoftware.domain.entity.auth;

import java.util.List;

public class AuthInfo {
    private final String truckId;
    private final String tripId;
    private final String tenantId;
    private final String driverName;
    private final String plateNumber;
    private final String phoneNumber;
    private final List<EnabledFeature> enabledFeatures;

    /**
     * No argument is checked, so any of them may be null, and each getter returns exactly the
     * value that was passed in.
     */
    public AuthInfo(String truckId, String tripId, String tenantId, String driverName, String plateNumber, String phoneNumber, List<EnabledFeature> enabledFeatures) {

        this.truckId = truckId;
        this.tripId = tripId;
        this.tenantId = tenantId;
        this.driverName = driverName;
        this.plateNumber = plateNumber;
        this.phoneNumber = phoneNumber;
        this.enabledFeatures = enabledFeatures;
    }

    public String getTruckId() {
        return truckId;
    }

    public String getTripId() {
        return tripId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * The list reference is stored and returned as given, so a caller that mutates it also changes
     * what this object reports.
     */
    public List<EnabledFeature> getEnabledFeatures() {
        return enabledFeatures;
    }
}
