/*
 * Base broadcast receiver that gives subclasses the app-wide EventDispatcher by casting the
 * application context to ApplicationEx; the cast throws ClassCastException for any other
 * application class.
 */
package solutions.asoftware.e_freight.broadcast_receivers;

import android.content.BroadcastReceiver;
import android.content.Context;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.e_freight.ApplicationEx;

public abstract class BroadcastDispatcher extends BroadcastReceiver {

    protected EventDispatcher getEventDispatcher(Context context) {
        return ((ApplicationEx) context.getApplicationContext()).getEventDispatcher();
    }
}
