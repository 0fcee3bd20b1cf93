/*
 * Starts the master activity directly rather than through launch, then checks that the application
 * is an ApplicationEx and that the first screen is the splash fragment.
 */
package solutions.asoftware.e_freight;

import org.junit.Test;
import org.robolectric.Robolectric;

import solutions.asoftware.e_freight.activities.MasterActivity;
import solutions.asoftware.e_freight.fragments.dedicated.login.SplashFragment;

import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void applicationAndMasterActivityStartOnTheSplashScreen() {
        controller = Robolectric.buildActivity(MasterActivity.class).create().start();
        activity = controller.get();
        // Runs queued fragment transactions now, so screen() sees the splash fragment that create
        // and start added.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getApplication() instanceof ApplicationEx);
        assertTrue(screen() instanceof SplashFragment);
        System.out.println("Started " + activity.getClass().getSimpleName() + " on " + screen().getClass().getSimpleName()
                + ", backend stand-in at " + backend.url());
    }
}
