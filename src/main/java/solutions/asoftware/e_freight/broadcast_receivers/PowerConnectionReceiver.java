/*
 * Receiver that answers both power broadcasts with one success event whose result is the current
 * charging state.
 */
package solutions.asoftware.e_freight.broadcast_receivers;

import android.content.Context;
import android.content.Intent;

import solutions.asoftware.presentation.util.PowerStateProvider;

/**
 * Reports power connected or disconnected as "power_state_changed", with the charging state.
 */
public class PowerConnectionReceiver extends BroadcastDispatcher {

    private final PowerStateProvider powerStateProvider;

    public PowerConnectionReceiver(PowerStateProvider powerStateProvider) {
        this.powerStateProvider = powerStateProvider;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The state comes from PowerStateProvider at delivery time, not from the intent's action.
        getEventDispatcher(context).dispatchSuccess(PowerStateProvider.POWER_STATE_CHANGED, powerStateProvider.isCharging());
    }
}
