/*
 * Holds one address as a full-address string, a GeoLocation position and its separate parts
 * (country code, city, zip code, street and building). The constructor copies the seven arguments
 * into final fields, and the getters return them unchanged.
 */
package solutions.asoftware.domain.entity.general;

public class AddressPoint {
    private final String googleMapFullAddress;
    private final GeoLocation gps;
    private final String countryCode;
    private final String city;
    private final String zipCode;
    private final String street;
    private final String building;

    /**
     * No argument is checked, so any part, including gps, may be null, and callers reading it must
     * allow for that.
     */
    public AddressPoint(String googleMapFullAddress,
                        GeoLocation gps,
                        String countryCode,
                        String city,
                        String zipCode,
                        String street,
                        String building) {
        this.googleMapFullAddress = googleMapFullAddress;
        this.gps = gps;
        this.countryCode = countryCode;
        this.city = city;
        this.zipCode = zipCode;
        this.street = street;
        this.building = building;
    }

    public String getGoogleMapFullAddress() {
        return googleMapFullAddress;
    }

    public GeoLocation getGps() {
        return gps;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCity() {
        return city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getStreet() {
        return street;
    }

    public String getBuilding() {
        return building;
    }
}
