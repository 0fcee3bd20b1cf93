/*
 * Prints a Joda DateTime as a short month, day and time label in the device's current time zone,
 * or an empty string for null.
 */
package solutions.asoftware.e_freight.features.formatters;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import solutions.asoftware.presentation.features.formatters.DateFormatter;

public class DateFormatterImpl implements DateFormatter {

    @Override
    public String printDateMMMddHHmm(DateTime dateTime) {
        if (dateTime == null) {
            return "";
        }
        DateTimeFormatter formatter = DateTimeFormat.forPattern("MMM dd, HH:mm");
        // Converting to the default zone first means 12:30 UTC prints as 14:30 on a device at
        // UTC+2.
        return formatter.print(dateTime.withZone(DateTimeZone.getDefault()));
    }

}
