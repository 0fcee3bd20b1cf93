/*
 * Turns a country code into the identifier of a mipmap with the same lowercase name, and falls
 * back to R.mipmap._unknown.
 */
package solutions.asoftware.e_freight.util;

import android.content.Context;

import java.util.Locale;

import solutions.asoftware.e_freight.R;

/**
 * Class containing country flag lookup methods.
 */
public class FlagUtil {

    public static int getCountryIcon(Context context, String country) {
        String res = country.toLowerCase(Locale.ROOT);

        // Example: "DE" becomes "de". Locale.ROOT keeps "I" from becoming a dotless i under the
        // Turkish locale. A result of 0 means no such mipmap exists.
        int id = context.getResources().getIdentifier(res, "mipmap", context.getPackageName());

        if (0 == id) {
            id = R.mipmap._unknown;
        }

        return id;
    }
}
