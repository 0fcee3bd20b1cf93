/*
 * Creates the app's freight, date and number formatters, returning a new instance on every call.
 * Only the freight formatter gets the stored Context, which it uses to read unit labels from
 * string resources.
 */
package solutions.asoftware.e_freight.features.formatters;

import android.content.Context;

import solutions.asoftware.presentation.features.formatters.DateFormatter;
import solutions.asoftware.presentation.features.formatters.FormatterFactory;
import solutions.asoftware.presentation.features.formatters.FreightFormatter;
import solutions.asoftware.presentation.features.formatters.NumberFormatter;

public class FormatterFactoryImpl implements FormatterFactory {

    private final Context context;

    public FormatterFactoryImpl(Context context) {
        this.context = context;
    }

    @Override
    public FreightFormatter freightFormatter() {
        return new FreightFormatterImpl(context);
    }

    @Override
    public DateFormatter dateFormatter() {
        return new DateFormatterImpl();
    }

    @Override
    public NumberFormatter numberFormatter() {
        return new NumberFormatterImpl();
    }
}
