/*
 * Treats a date as expired once it lies strictly before the current system time.
 */
package solutions.asoftware.util.date;

import org.joda.time.DateTime;

public class DateUtil {
    public static boolean isDataExpired(DateTime dateTime) {
        return dateTime.isBeforeNow();
    }
}
