/*
 * Records one reported position of a truck: a GeoLocation together with the truck id, the tenant
 * id and a time value.
 */
package solutions.asoftware.domain.entity.trip;

import solutions.asoftware.domain.entity.general.GeoLocation;

public class TripLocation {
    private final GeoLocation point;
    private final String truckId;
    private final String tenantId;
    /**
     * Kept as the string passed in; nothing here parses it or checks its format.
     */
    private final String time;

    public TripLocation(GeoLocation point,
                        String truckId,
                        String tenantId,
                        String time) {
        this.point = point;
        this.truckId = truckId;
        this.tenantId = tenantId;
        this.time = time;
    }

    public GeoLocation getPoint() {
        return point;
    }

    public String getTruckId() {
        return truckId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTime() {
        return time;
    }
}
