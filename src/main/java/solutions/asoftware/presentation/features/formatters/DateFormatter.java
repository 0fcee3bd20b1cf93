/*
 * Formats a Joda-Time DateTime as text in one fixed pattern.
 */
package solutions.asoftware.presentation.features.formatters;

import org.joda.time.DateTime;

public interface DateFormatter {
    String printDateMMMddHHmm(final DateTime time);
}
