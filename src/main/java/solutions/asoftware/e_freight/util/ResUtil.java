/*
 * Converts a dimension resource to whole pixels with getDimensionPixelSize, which scales dp values
 * by the density of the current display.
 */
package solutions.asoftware.e_freight.util;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.DimenRes;

/**
 * Utility class with {@link Resources} related methods.
 */
public class ResUtil {

    public static int pixelsFromDP(Context context, @DimenRes int dimenRes) {
        Resources resources = context.getResources();
        return resources.getDimensionPixelSize(dimenRes);
    }
}
