/*
 * Performs fragment changes in one container view through a FragmentManager: replacing the shown
 * fragment with optional animations and back-stack entry, popping entries, and removing the
 * current fragment. Back-stack entries are named with the fragment's class name, which is how
 * popUntilFragment and popInclusiveUntilFragment find them. Every public operation except
 * getCurrentFragment returns without effect once the manager is destroyed.
 */
package solutions.asoftware.e_freight.fragments.navigation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentNavigatorHelper {

    private final FragmentManager fragmentManager;
    private final int containerID;

    public FragmentNavigatorHelper(FragmentManager fragmentManager, int containerID) {
        this.fragmentManager = fragmentManager;
        this.containerID = containerID;
    }
    
    
    public void switchToFragment(Fragment fragment) {
        switchToFragment(fragment, null, false);
    }

    public void switchToFragment(Fragment fragment, FragmentNavigationAnimation animations) {
        switchToFragment(fragment, animations, false);
    }

    public void switchToFragment(Fragment fragment, boolean addToBackStack) {
        switchToFragment(fragment, null, addToBackStack);
    }

    /**
     * Builds a single transaction in a fixed order: animations first, then the replace, then the
     * commit. Custom animations apply only to operations added after them.
     */
    public void switchToFragment(Fragment fragment, FragmentNavigationAnimation animations, boolean addToBackStack) {
        if (fragmentManager.isDestroyed()) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        applyAnimation(animations, transaction);

        switchFragmentInTransaction(fragment, addToBackStack, transaction);

        // commitAllowingStateLoss lets the switch happen even after the activity saved its state,
        // but such a change may be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    public Fragment getCurrentFragment() {
        return fragmentManager.findFragmentById(containerID);
    }

    public void popBackStack() {
        if (fragmentManager.isDestroyed()) {
            return;
        }
        fragmentManager.popBackStack();
    }

    public void popBackStackNow() {
        if (fragmentManager.isDestroyed()) {
            return;
        }
        fragmentManager.popBackStackImmediate();
    }

    public void clearBackStack() {
        if (fragmentManager.isDestroyed()) {
            return;
        }

        // The count is read once, and each popBackStackImmediate removes one entry synchronously,
        // so a stack of three gets three pops and ends empty.
        int size = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < size; i++) {
            fragmentManager.popBackStackImmediate();
        }
    }

    /**
     * Pops every entry above the most recent entry for the class, leaving that entry on top. With
     * entries A, B, C and class A, the next name is B, and popping B inclusive removes B and C.
     * popBackStack is asynchronous, so the change shows only after the manager executes it.
     */
    public void popUntilFragment(Class fragmentClass) {
        if (fragmentManager.isDestroyed()) {
            return;
        }
        String nextFragmentName = getNextFragmentName(fragmentClass);
        // The class's own name comes back only when its entry is on top, with nothing to pop.
        if (!fragmentClass.getName().equals(nextFragmentName)) {
            fragmentManager.popBackStack(nextFragmentName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Pops the most recent entry named after the class together with everything above it, so that
     * class's entry is removed as well.
     */
    public void popInclusiveUntilFragment(Class fragmentClass) {
        if (fragmentManager.isDestroyed()) {
            return;
        }
        fragmentManager.popBackStack(fragmentClass.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Removes whatever fragment sits in the container without adding a back-stack entry; an empty
     * container leaves nothing to do.
     */
    public void removeCurrentFragment() {
        if (fragmentManager.isDestroyed()) {
            return;
        }

        Fragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    private void applyAnimation(FragmentNavigationAnimation animations, FragmentTransaction transaction) {
        if (animations == null) {
            return;
        }

        animations.applyToTransaction(transaction);
    }

    private void switchFragmentInTransaction(Fragment fragment, boolean addToBackStack, FragmentTransaction transaction) {
        transaction.replace(containerID, fragment);
        if (addToBackStack) {
            // The entry name is the class name, which getNextFragmentName and
            // popInclusiveUntilFragment compare against.
            transaction.addToBackStack(fragment.getClass().getName());
        }
    }

    private String getNextFragmentName(Class fragmentClass) {
        int backStackCount = fragmentManager.getBackStackEntryCount();
        // Scans from the top, so the most recent entry for the class is the one matched. A match on
        // top has no entry above it and gives its own name.
        for (int i = backStackCount; i > 0; i--) {
            FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(i-1);
            if (fragmentClass.getName().equals(entry.getName())) {
                // Example with entries A, B, C (count 3) and class B: i=2 matches index 1, and
                // since 2 < 3 the name at index 2, C, is returned. For class C, i=3 matches on top
                // and C itself is returned.
                return i < backStackCount ? fragmentManager.getBackStackEntryAt(i).getName() : entry.getName();
            }
        }
        // Returns null when no entry carries the class's name.
        return null;
    }

}
