/*
 * Persists a single flag, whether the push token has been sent, in the app's private shared
 * preferences, so the flag survives restarts.
 */
package solutions.asoftware.data.local_storage;

import android.content.Context;
import android.content.SharedPreferences;

import solutions.asoftware.domain.storage.PersistentStorage;

public class SharedPreferencesStorage implements PersistentStorage {

    private static final String TOKEN_SENT = "push_token_sent";
    private final SharedPreferences preferences;

    public SharedPreferencesStorage(final Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    @Override
    public void setPushTokenSent(boolean isSent) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(TOKEN_SENT, isSent);
        // apply() updates the in-memory value at once and writes to disk in the background, so
        // hasSentPushToken sees the new value immediately.
        editor.apply();
    }

    @Override
    public boolean hasSentPushToken() {
        // Returns false until a value has been stored.
        return preferences.getBoolean(TOKEN_SENT, false);
    }
}
