/*
 * Turns a trip checkpoint into display-ready text for one agenda row. The create factory reads the
 * checkpoint, its optional order and its point, and formats order numbers, dates and freight
 * through the formatters the factory supplies. It nests an order view model when an order exists.
 * Without an order, the order number and date become empty strings, and the freight texts and
 * nested order are null.
 */
package solutions.asoftware.presentation.viewmodel;

import android.support.annotation.Nullable;

import java.math.BigDecimal;
import java.math.MathContext;

import solutions.asoftware.domain.entity.general.GeoLocation;
import solutions.asoftware.domain.entity.order.Order;
import solutions.asoftware.domain.entity.trip.Checkpoint;
import solutions.asoftware.domain.entity.trip.CheckpointType;
import solutions.asoftware.presentation.features.formatters.FormatterFactory;
import solutions.asoftware.presentation.features.formatters.FreightFormatter;

public class CheckpointViewModel {
    private final String id;
    private final String city;
    private final CheckpointType type;
    private final boolean visited;
    private final String orderNumber;
    /**
     * Formatted date text, or an empty string when the checkpoint has no order.
     */
    private final String checkpointDate;
    private final String destinationAddress;
    private final String freight;
    private final String freightWeight;
    private final String freightVolume;
    private final String description;
    private final OrderViewModel order;
    /**
     * Latitude and longitude separated by one space, each rounded to seven significant digits.
     */
    private final String gps;
    private final String countryCode;

    private CheckpointViewModel(String id,
                               String city,
                               CheckpointType type,
                               boolean visited,
                               String orderNumber,
                               String checkpointDate,
                               String destinationAddress,
                               String freight,
                               String freightWeight,
                               String freightVolume,
                               @Nullable String description,
                               @Nullable OrderViewModel order,
                               String gps,
                               String countryCode) {
        this.id = id;
        this.city = city;
        this.type = type;
        this.visited = visited;
        this.orderNumber = orderNumber;
        this.checkpointDate = checkpointDate;
        this.destinationAddress = destinationAddress;
        this.freight = freight;
        this.freightWeight = freightWeight;
        this.freightVolume = freightVolume;
        this.description = description;
        this.order = order;
        this.gps = gps;
        this.countryCode = countryCode;
    }

    public String getId() {
        return id;
    }

    public String getCity() {
        return city;
    }

    public CheckpointType getType() {
        return type;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getCheckpointDate() {
        return checkpointDate;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    @Nullable
    public String getFreight() {
        return freight;
    }

    public String getFreightWeight() {
        return freightWeight;
    }

    @Nullable
    public String getFreightVolume() {
        return freightVolume;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public OrderViewModel getOrder() {
        return order;
    }

    public String getGps() {
        return gps;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * True only for the CUSTOM type; a null type compares false.
     */
    public boolean isCustom() {
        return type == CheckpointType.CUSTOM;
    }

    public boolean isVisited() {
        return visited;
    }

    public static CheckpointViewModel create(FormatterFactory formatterFactory, Checkpoint checkpoint) {
        Order checkpointOrder = checkpoint.getOrder();

        // The order is optional, so every order-derived value below is guarded by the same null
        // check.
        String orderNumber = checkpointOrder == null ? "" : formatterFactory.numberFormatter().formatOrderNumber(checkpointOrder.getNumber());

        final String checkpointDateText;
        if (checkpointOrder == null) {
            checkpointDateText = "";
        }
        else {
            // Loading checkpoints show the order's start date; every other type shows the planned
            // completion date.
            checkpointDateText = formatterFactory.dateFormatter().printDateMMMddHHmm(
                    checkpoint.getType() == CheckpointType.LOADING ?
                    checkpointOrder.getStartDate() :
                    checkpointOrder.getPlanedCompletionDate());
        }

        FreightFormatter freightFormatter = formatterFactory.freightFormatter();
        // Weight and volume come from the same freight object as the summary. Without an order all
        // three stay null rather than empty, so callers must check each of them.
        String freight = checkpointOrder == null ? null : freightFormatter.formatFreight(checkpointOrder.getFreight());
        String freightWeight = checkpointOrder == null ? null : freightFormatter.formatFreightWeight(checkpointOrder.getFreight());
        String freightVolume = checkpointOrder == null ? null : freightFormatter.formatFreightVolume(checkpointOrder.getFreight());

        OrderViewModel order = checkpointOrder == null ? null : OrderViewModel.create(checkpointOrder);

        GeoLocation gpsLocation = checkpoint.getPoint().getGps();
        // MathContext.DECIMAL32 keeps seven significant digits with half-even rounding, so
        // 52.2296756 becomes 52.22968 and 21.0122287 becomes 21.01223. Because the limit counts
        // significant digits, larger values keep fewer decimals: 120.1234567 becomes 120.1235.
        BigDecimal latitude = gpsLocation.getLatitude().round(MathContext.DECIMAL32);
        BigDecimal longitude = gpsLocation.getLongitude().round(MathContext.DECIMAL32);
        // BigDecimal.toString can switch to exponent notation for very small magnitudes, such as
        // 1E-7, and that text appears here unchanged.
        String gps = latitude.toString() + " " + longitude.toString();

        // Id, city, type, visited flag, address, description and country code are copied straight
        // from the checkpoint and its point. The description is passed as nullable, matching the
        // constructor annotation.
        return new CheckpointViewModel(
                checkpoint.getId(),
                checkpoint.getPoint().getCity(),
                checkpoint.getType(),
                checkpoint.isVisited(),
                orderNumber,
                checkpointDateText,
                checkpoint.getPoint().getGoogleMapFullAddress(),
                freight,
                freightWeight,
                freightVolume,
                checkpoint.getDescription(),
                order,
                gps,
                checkpoint.getPoint().getCountryCode()
        );
    }
}
