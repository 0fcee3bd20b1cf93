/*
 * Reads the system clock and prints it as a UTC ISO-8601 timestamp through Joda-Time. Because
 * currentTimeUtcIso goes through currentTime, a subclass that overrides currentTime changes both
 * results.
 */
package solutions.asoftware.util.date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.ISODateTimeFormat;

public class DateProviderImpl implements DateProvider {

    @Override
    public long currentTime() {
        return System.currentTimeMillis();
    }

    @Override
    public String currentTimeUtcIso() {
        DateTime utcTime = new DateTime(currentTime(), DateTimeZone.UTC);
        return timeInISOFormat(utcTime);
    }

    private static String timeInISOFormat(DateTime time) {
        // ISODateTimeFormat.dateTime prints the date, the time with milliseconds and the zone
        // offset, which Joda writes as Z for UTC.
        return ISODateTimeFormat.dateTime().print(time);
    }
}
