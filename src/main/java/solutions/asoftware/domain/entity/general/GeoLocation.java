/*
 * Keeps a latitude and longitude as BigDecimal values.
 */
package solutions.asoftware.domain.entity.general;

import java.math.BigDecimal;

public class GeoLocation {
    private final BigDecimal latitude;
    private final BigDecimal longitude;

    public GeoLocation(double latitude, double longitude) {
        // valueOf goes through Double.toString, so 50.45 is kept as 50.45 rather than its binary
        // expansion; NaN or infinity throws NumberFormatException.
        this.latitude = BigDecimal.valueOf(latitude);
        this.longitude = BigDecimal.valueOf(longitude);
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }
}
