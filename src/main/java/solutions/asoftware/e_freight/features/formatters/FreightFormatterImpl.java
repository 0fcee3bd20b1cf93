/*
 * Turns a Freight item into display text: a quantity line with an optional packing type and
 * dimensions, and a weight followed by its unit label. Unit labels come from MeasurementMapping,
 * which reads them from string resources, so the Context given to the constructor must be able to
 * resolve them. A null freight, a zero quantity or a missing weight gives an empty string instead
 * of an error.
 */
package solutions.asoftware.e_freight.features.formatters;

import android.annotation.SuppressLint;
import android.content.Context;

import java.text.DecimalFormat;

import solutions.asoftware.domain.entity.dimensions.LengthUnit;
import solutions.asoftware.domain.entity.order.Freight;
import solutions.asoftware.presentation.features.formatters.FreightFormatter;

public class FreightFormatterImpl implements FreightFormatter {

    private final MeasurementMapping measurementMapping;

    public FreightFormatterImpl(Context context) {
        measurementMapping = new MeasurementMapping(context);
    }

    @Override
    public String formatFreightVolume(Freight freight) {
        if (freight == null) {
            return "";
        }

        // The dimensions text starts with a space, so quantity 3, packing type Box, width 2.0,
        // length 3.0 and height 0 give "3 x Box,  (2.0L x 3.0L)", where L is the unit label;
        // without a packing type the result is "3 (2.0L x 3.0L)".
        String freightDimensions = formatFreightDimensions(freight);
        String result;
        int quantity = freight.getQuantity();
        if (quantity == 0) {
            result = "";
        } else {
            String packingType = freight.getPackingType() != null
                    ? String.format(" x %s, ", freight.getPackingType())
                    : "";
            result = quantity + packingType + freightDimensions;
        }

        return result;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String formatFreight(Freight freight) {
        if (freight == null || freight.getWeight() == null) {
            return "";
        }

        return formatFreightWeight(freight);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String formatFreightWeight(Freight freight) {
        if (freight == null || freight.getWeight() == null) {
            return "";
        }

        // The pattern drops trailing zeros and keeps at most two decimals: 10.0 prints as "10" and
        // 3.5 as "3.5", with the mass label appended directly.
        return new DecimalFormat("##.##")
                .format(freight.getWeight().getValue())
                + measurementMapping.mapWeightLabel(freight.getWeight().getUnit());
    }

    private String formatFreightDimensions(Freight freight) {
        if (freight == null) {
            return "";
        }

        String result;
        // A height of exactly zero is printed with two dimensions only.
        if (freight.getHeight() == 0) {
            result = formatWithoutHeight(freight);
        } else {
            result = formatWithHeight(freight);
        }

        return result;
    }

    private String formatWithoutHeight(Freight freight) {
        String formattedWidth = formatFreightDimension(freight.getWidth(), freight.getDimensionUnits());
        String formattedLength = formatFreightDimension(freight.getLength(), freight.getDimensionUnits());
        if (formattedWidth.equals("") || formattedLength.equals("")) {
            return "";
        }

        return String.format(" (%s x %s)", formattedWidth, formattedLength);
    }

    private String formatWithHeight(Freight freight) {
        String formattedWidth = formatFreightDimension(freight.getWidth(), freight.getDimensionUnits());
        String formattedHeight = formatFreightDimension(freight.getHeight(), freight.getDimensionUnits());
        String formattedLength = formatFreightDimension(freight.getLength(), freight.getDimensionUnits());
        if (formattedWidth.equals("") || formattedHeight.equals("") || formattedLength.equals("")) {
            return "";
        }

        // The printed order is width x length x height.
        return String.format(" (%s x %s x %s)", formattedWidth, formattedLength, formattedHeight);
    }

    private String formatFreightDimension(double value, LengthUnit unit) {
        // The double is concatenated as is, so 2 becomes "2.0" before the label.
        return value + measurementMapping.mapDistanceLabel(unit);
    }
}
