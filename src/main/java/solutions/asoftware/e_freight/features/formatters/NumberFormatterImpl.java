/*
 * Formats an order number string as a hash sign and at least six zero-padded digits, so "42"
 * becomes "#000042"; null, non-numeric or out-of-int-range input returns an empty string.
 */
package solutions.asoftware.e_freight.features.formatters;

import android.annotation.SuppressLint;

import solutions.asoftware.presentation.features.formatters.NumberFormatter;

public class NumberFormatterImpl implements NumberFormatter {

    @SuppressLint("DefaultLocale")
    @Override
    public String formatOrderNumber(String orderNumber) {
        try {
            return String.format("#%06d", Integer.parseInt(orderNumber));
        } catch (Exception e) {
            return "";
        }
    }
}
