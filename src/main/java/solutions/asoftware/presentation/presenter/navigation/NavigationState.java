/*
 * Key-value store of navigation arguments that can be saved into and restored from an Android
 * Bundle.
 */
package solutions.asoftware.presentation.presenter.navigation;

import android.os.Bundle;

import java.io.Serializable;

public interface NavigationState {

    <T> T get(String key);

    <T> T get(String key, boolean removeAfter);

    void put(String key, Serializable value);

    void saveState(Bundle bundle);

    void restoreState(Bundle bundle);
}
