/*
 * Reports whether the device is charging by reading the status extra of the last sticky battery
 * broadcast.
 */
package solutions.asoftware.e_freight.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import solutions.asoftware.presentation.util.PowerStateProvider;

public class PowerStateProviderImpl implements PowerStateProvider {

    private final Context context;

    public PowerStateProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean isCharging() {
        // A null receiver registers nothing and only returns the sticky ACTION_BATTERY_CHANGED
        // intent. A missing status extra defaults to -1, which counts as not charging.
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return null != batteryStatus &&
                isCharging(batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1));
    }

    @Override
    public boolean isCharging(int status) {
        // A full battery also counts as charging.
        return BatteryManager.BATTERY_STATUS_CHARGING == status ||
                BatteryManager.BATTERY_STATUS_FULL == status;
    }

}
