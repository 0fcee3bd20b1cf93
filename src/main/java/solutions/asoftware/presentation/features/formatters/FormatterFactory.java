/*
 * Single access point for the date, number and freight formatters.
 */
package solutions.asoftware.presentation.features.formatters;

public interface FormatterFactory {

    DateFormatter dateFormatter();

    NumberFormatter numberFormatter();

    FreightFormatter freightFormatter();

}
