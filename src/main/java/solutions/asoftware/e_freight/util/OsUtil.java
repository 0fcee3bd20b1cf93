/*
 * Reports whether the device runs Android 5.0 (API 21) or newer.
 */
package solutions.asoftware.e_freight.util;

import android.os.Build;

public class OsUtil {

    public static boolean lollipopOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
