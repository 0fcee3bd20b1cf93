/*
 * Turns length and mass unit constants into localized labels read from the app's string resources
 * through the stored Context. Both lookups use a switch that picks the matching resource. Any
 * constant without a case maps to an empty string, so callers can always append the result
 * directly after a number.
 */
package solutions.asoftware.e_freight.features.formatters;

import android.content.Context;

import solutions.asoftware.domain.entity.dimensions.LengthUnit;
import solutions.asoftware.domain.entity.dimensions.MassUnit;
import solutions.asoftware.e_freight.R;

class MeasurementMapping {

    private final Context context;

    protected MeasurementMapping(Context context) {
        this.context = context;
    }

    protected String mapDistanceLabel(LengthUnit unit) {
        String result;
        // Switching on a null unit throws NullPointerException, so callers must pass a non-null
        // unit; the freight formatter passes the freight's dimension unit without checking it.
        switch (unit) {
            case INCH: {
                result = context.getString(R.string.freight_distance_inch);
                break;
            }
            case FOOT: {
                result = context.getString(R.string.freight_distance_foot);
                break;
            }
            case YARD: {
                result = context.getString(R.string.freight_distance_yard);
                break;
            }
            case METER: {
                result = context.getString(R.string.freight_distance_meter);
                break;
            }
            case CENTIMETER: {
                result = context.getString(R.string.freight_distance_centimeter);
                break;
            }
            default: {
                result = "";
            }
        }
        return result;
    }

    protected String mapWeightLabel(MassUnit unit) {
        String result;
        // Works like the length lookup: a null unit throws, and any constant without a case gives
        // an empty label.
        switch (unit) {
            case KILOGRAM: {
                result = context.getString(R.string.freight_weight_kilogram);
                break;
            }
            case TONNE: {
                result = context.getString(R.string.freight_weight_tonne);
                break;
            }
            case POUND: {
                result = context.getString(R.string.freight_weight_pound);
                break;
            }
            default:
                result = "";
        }
        return result;
    }
}
