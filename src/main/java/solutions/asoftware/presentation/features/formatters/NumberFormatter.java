/*
 * Reformats an order number string into display text.
 */
package solutions.asoftware.presentation.features.formatters;

public interface NumberFormatter {
    String formatOrderNumber(String value);
}
