/*
 * Flattens an order into the texts shown for its route: the full map addresses and country codes
 * of its start and end points, and its freight description. The public constructor lets a caller
 * build one directly, while create derives every field from an order.
 */
package solutions.asoftware.presentation.viewmodel;

import solutions.asoftware.domain.entity.order.Order;

public class OrderViewModel {
    private final String orderFrom;
    private final String orderTo;
    private final String description;
    private final String countryCodeFrom;
    private final String countryCodeTo;

    public OrderViewModel(String orderFrom,
                          String orderTo,
                          String description,
                          String countryCodeFrom,
                          String countryCodeTo) {

        this.orderFrom = orderFrom;
        this.orderTo = orderTo;
        this.description = description;
        this.countryCodeFrom = countryCodeFrom;
        this.countryCodeTo = countryCodeTo;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public String getOrderTo() {
        return orderTo;
    }

    public String getDescription() {
        return description;
    }

    public String getCountryCodeFrom() {
        return countryCodeFrom;
    }

    public String getCountryCodeTo() {
        return countryCodeTo;
    }

    /**
     * Expects a non-null order whose start point, end point and freight are all present, since
     * each is dereferenced without a check. The checkpoint view model calls this only after its
     * own null check on the order.
     */
    public static OrderViewModel create(Order order) {
        String orderFrom = order.getStartPoint().getGoogleMapFullAddress();
        String orderTo = order.getEndPoint().getGoogleMapFullAddress();
        String description = order.getFreight().getDescription();
        String countryCodeFrom = order.getStartPoint().getCountryCode();
        String countryCodeTo = order.getEndPoint().getCountryCode();


        return new OrderViewModel(orderFrom, orderTo, description, countryCodeFrom, countryCodeTo);
    }
}
