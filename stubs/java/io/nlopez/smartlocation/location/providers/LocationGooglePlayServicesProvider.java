// Stand-in for io.nlopez.smartlocation (the served 3.2.4 lacks members the app calls): called members
// only. Fixes come from the platform LocationManager instead of the fused provider.
package io.nlopez.smartlocation.location.providers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.location.config.LocationParams;
import io.nlopez.smartlocation.utils.ServiceConnectionListener;

public class LocationGooglePlayServicesProvider implements LocationListener {
    private LocationManager locationManager;
    private OnLocationUpdatedListener listener;
    private ServiceConnectionListener serviceListener;
    private boolean oneFix;

    public void setServiceListener(ServiceConnectionListener serviceListener) {
        this.serviceListener = serviceListener;
    }

    /**
     * Empty here, together with setCheckLocationSettings and onActivityResult, so no
     * location-settings check or dialog ever happens; the library's provider uses them to check
     * the device's location settings, ask the user to change them and handle the answer.
     */
    public void setLocationSettingsAlwaysShow(boolean alwaysShow) {
    }

    public void setCheckLocationSettings(boolean checkLocationSettings) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @SuppressLint("MissingPermission")
    public void start(Context context, OnLocationUpdatedListener listener, LocationParams params, boolean oneFix) {
        this.listener = listener;
        this.oneFix = oneFix;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            locationManager.requestLocationUpdates(providerFor(params), params.getInterval(),
                    params.getDistance(), this, Looper.getMainLooper());
            if (serviceListener != null) {
                serviceListener.onConnected();
            }
        } catch (RuntimeException e) {
            if (serviceListener != null) {
                serviceListener.onConnectionFailed();
            }
        }
    }

    public void stop() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    private static String providerFor(LocationParams params) {
        switch (params.getAccuracy()) {
            case HIGH:
                return LocationManager.GPS_PROVIDER;
            case LOWEST:
                return LocationManager.PASSIVE_PROVIDER;
            default:
                return LocationManager.NETWORK_PROVIDER;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (oneFix) {
            stop();
        }
        if (listener != null) {
            listener.onLocationUpdated(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
