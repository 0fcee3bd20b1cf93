/*
 * Abstracts the clock: epoch milliseconds, and the same instant as UTC ISO text.
 */
package solutions.asoftware.util.date;

public interface DateProvider {
    long currentTime();
    String currentTimeUtcIso();
}
