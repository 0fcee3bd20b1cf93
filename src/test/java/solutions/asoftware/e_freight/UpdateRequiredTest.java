/*
 * Runs a second backend stub that asks for API version 5, signs in, links the device on it and
 * checks that the update-required screen appears and that its button opens the app's store
 * listing.
 */
package solutions.asoftware.e_freight;

import android.content.Intent;
import android.net.Uri;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import backend.BackendStub;
import solutions.asoftware.e_freight.fragments.dedicated.UpdateRequiredFragment;

import static org.junit.Assert.assertEquals;

/** The app sends x-ef-api-version 4; this backend asks for 5. */
public class UpdateRequiredTest extends AppTest {
    private static BackendStub newerBackend;

    @BeforeClass
    public static void startNewerBackend() throws Exception {
        newerBackend = new BackendStub(0, 5);
        System.setProperty("efreight.backend_url", newerBackend.url());
    }

    @AfterClass
    public static void stopNewerBackend() {
        // Runs once, after every test in the class has finished.
        newerBackend.stop();
    }

    @Test
    public void updateRequiredOpensTheUpdateScreenAndItsButtonTheStoreListing() {
        signedIn(FULL_ACCESS_PHONE);
        newerBackend.link(DEVICE_ID, FULL_ACCESS_PHONE);
        waitForScreen(UpdateRequiredFragment.class);
        click(R.id.tv_update_app);
        Intent intent = nextStartedActivity();
        // The market: scheme with this package name as id opens the store's page for this app.
        assertEquals(Uri.parse("market://details?id=solutions.asoftware.e_freight"), intent.getData());
    }
}
