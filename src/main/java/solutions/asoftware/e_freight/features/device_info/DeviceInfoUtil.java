package solutions.asoftware.e_freight.features.device_info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import solutions.asoftware.presentation.features.device_info.DeviceInfo;
import solutions.asoftware.presentation.features.permissions.PhoneStatePermissions;

public class DeviceInfoUtil implements DeviceInfo {

    private final Context context;
    private final PhoneStatePermissions phoneStatePermissions;

    public DeviceInfoUtil(Context context, PhoneStatePermissions phoneStatePermissions) {
        this.context = context;
        this.phoneStatePermissions = phoneStatePermissions;
    }

    @SuppressLint("HardwareIds")
    @Override
    public String deviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    @Override
    public String phoneNumber() {
        // The empty string is the fallback when the permission is missing, rather than null.
        String phoneNumber = "";

        // The permission check comes before the TelephonyManager read, which is why the
        // MissingPermission lint warning is suppressed here.
        if (phoneStatePermissions.hasPhoneStatePermissions()) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // An empty string covers a missing TelephonyManager, but getLine1Number() can itself
            // return null, so callers may still receive null.
            return telephonyManager == null ? "" : telephonyManager.getLine1Number();
        }

        return phoneNumber;
    }
}
