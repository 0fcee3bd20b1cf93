/*
 * Pairs an AddressPoint with a text description as one stop of an Order; Order takes the first and
 * last of these as its start and end points.
 */
package solutions.asoftware.domain.entity.order;

import solutions.asoftware.domain.entity.general.AddressPoint;

public class OrderCheckpoint {
    private AddressPoint addressPoint;
    private String description;

    public OrderCheckpoint(AddressPoint addressPoint, String description) {
        this.addressPoint = addressPoint;
        this.description = description;
    }

    public AddressPoint getAddressPoint() {
        return addressPoint;
    }

    public String getDescription() {
        return description;
    }
}
