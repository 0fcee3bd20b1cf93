/*
 * Points the app at a host name that cannot be resolved, launches it and checks the no-connection
 * dialog: Retry brings up a new dialog, and Cancel on that one finishes the activity.
 */
package solutions.asoftware.e_freight;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A backend whose host cannot be resolved, as with no connection. */
public class NoConnectionTest extends AppTest {

    @BeforeClass
    public static void pointAtAnUnknownHost() {
        // The .invalid top-level domain is reserved, so this name never resolves.
        System.setProperty("efreight.backend_url", "http://backend.invalid");
    }

    @Test
    public void noConnectionOnSignInOffersRetryAndCancelClosesTheApp() {
        launch();
        waitFor(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        assertEquals(activity.getString(R.string.dialog_no_connection), dialogText(android.R.id.message));

        Dialog first = dialog();
        ((AlertDialog) first).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for a dialog object other than the first one, which is the dialog the retry brings
        // up.
        waitFor(() -> dialog() != first && dialog().isShowing());
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(activity::isFinishing);
    }
}
