/*
 * Keeps navigation arguments as a key-to-Serializable map that screens use to pass values to each
 * other. It can write the whole map into a Bundle and read it back so the values survive
 * recreation.
 */
package solutions.asoftware.e_freight.fragments.navigation;

import android.os.Bundle;
import android.support.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

import solutions.asoftware.presentation.presenter.navigation.NavigationState;

public class FragmentNavigationState implements NavigationState {

    public static final String KEY_ARGUMENTS = "key_arguments";

    private HashMap<String, Serializable> arguments = new HashMap<>();


    @Override
    public void put(String key, Serializable value) {
        arguments.put(key, value);
    }

    @Override
    public <T> T get(String key) {
        return get(key, false);
    }

    @Override
    public <T> T get(String key, boolean remove) {
        if (arguments.containsKey(key)) {
            Serializable value = arguments.get(key);
            // Removal stores null rather than deleting the key, so the key stays present and later
            // reads return null.
            if (remove) {
                put(key, null);
            }
            return (T) value;
        }
        return null;
    }

    @Override
    public void saveState(@Nullable Bundle bundle) {
        if (bundle != null) {
            bundle.putSerializable(KEY_ARGUMENTS, arguments);
        }
    }

    @Override
    public void restoreState(@Nullable Bundle bundle) {
        if (bundle != null) {
            // Replaces the whole map, so anything put before restoreState is discarded; restore
            // has to run before new arguments are added.
            arguments = (HashMap<String, Serializable>) bundle.getSerializable(KEY_ARGUMENTS);
        }
    }
}
