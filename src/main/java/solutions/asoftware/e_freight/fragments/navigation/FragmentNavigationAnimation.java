/*
 * Holds animation resource ids for a fragment transaction and applies them in one call. Enter and
 * exit ids are required at construction, while the pop pair is optional and used only when both of
 * its ids are set.
 */
package solutions.asoftware.e_freight.fragments.navigation;

import android.support.v4.app.FragmentTransaction;

public class FragmentNavigationAnimation {

    private final Integer enterAnimation;
    private final Integer exitAnimation;
    private final Integer popEnterAnimation;
    private final Integer popExitAnimation;

    public FragmentNavigationAnimation(Integer enterAnimation, Integer exitAnimation) {
        this(enterAnimation, exitAnimation, null, null);
    }

    public FragmentNavigationAnimation(Integer enterAnimation, Integer exitAnimation, Integer popEnterAnimation,
                                       Integer popExitAnimation) {
        // Error is not caught by catch (Exception) blocks, so a missing enter or exit id stops
        // construction.
        if (enterAnimation == null || exitAnimation == null) {
            throw new Error("You need to specify enter and exit animation");
        }

        this.enterAnimation = enterAnimation;
        this.exitAnimation = exitAnimation;
        this.popEnterAnimation = popEnterAnimation;
        this.popExitAnimation = popExitAnimation;
    }

    public void applyToTransaction(FragmentTransaction transaction) {
        // If either pop id is null, both are dropped and the two-argument form leaves the pop
        // animations unset; for example (a, b, c, null) animates only enter and exit.
        if (popEnterAnimation == null || popExitAnimation == null) {
            transaction.setCustomAnimations(enterAnimation, exitAnimation);
        } else {
            transaction.setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation);
        }
    }
}
