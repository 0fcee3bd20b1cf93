package solutions.asoftware.e_freight.activities.activity_consumers;

import android.content.Intent;

/**
 * Mirrors the Activity.onActivityResult signature, so an implementation gets every result passed
 * to it and must filter by requestCode itself.
 */
public interface IntentResultConsumer {

    /**
     * Callback to receive an intent results.
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode The integer result code returned by the child activity
     *                   through its setResult().
     * @param data An Intent, which can return result data to the caller
     *               (various data can be attached to Intent "extras").
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
