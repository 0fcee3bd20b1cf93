package solutions.asoftware.e_freight.util;

import android.content.Context;
import android.content.Intent;

public class SharingUtil {

    /**
     * Opens the system chooser to share the text as plain text.
     */
    public static void showOptions(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, null));
    }
}
