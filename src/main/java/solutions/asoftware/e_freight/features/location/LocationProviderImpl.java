/*
 * Wraps SmartLocation with a Google Play Services provider to deliver one-off or continuous
 * location updates. Each request rebuilds the provider and LocationControl through buildProvider,
 * which first stops any running updates; startUpdates then uses that control. The provider checks
 * location settings, and onActivityResult forwards activity results to it.
 */
package solutions.asoftware.e_freight.features.location;

import android.content.Context;
import android.provider.Settings;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider;
import io.nlopez.smartlocation.utils.ServiceConnectionListener;

import solutions.asoftware.domain.features.location.provider.LocationProvider;

public class LocationProviderImpl implements LocationProvider, ServiceConnectionListener {

    private final Context context;
    private final LocationParamsFactory paramsFactory;

    private LocationGooglePlayServicesProvider provider;
    private SmartLocation.LocationControl locationControl;
    /**
     * Accuracy of the latest request; null until the first update is requested.
     */
    private LocationProvider.Accuracy accuracy;

    public LocationProviderImpl(Context context, LocationParamsFactory paramsFactory) {
        this.context = context;
        this.paramsFactory = paramsFactory;
    }

    @Override
    public Accuracy getAccuracy() {
        return accuracy;
    }

    @Override
    public void getSingleUpdate(OnLocationUpdatedListener callback) {
        // Single fixes always use HIGH accuracy, which also replaces the stored accuracy.
        buildProvider(LocationProvider.Accuracy.HIGH);
        startUpdates(true, callback);
    }

    @Override
    public void getContinuousUpdates(OnLocationUpdatedListener callback, Accuracy accuracy) {
        buildProvider(accuracy);
        startUpdates(false, callback);
    }

    @Override
    public void stopUpdates() {
        if (locationControl != null) {
            locationControl.stop();
            // Cleared so a second call does nothing; the provider field is kept for
            // onActivityResult.
            locationControl = null;
        }
    }

    public void onActivityResult(int requestCode, int resultCode) {
        try {
            if (provider != null) {
                // Passes a null Intent, and any exception from the provider is discarded.
                provider.onActivityResult(requestCode, resultCode, null);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean locationServicesEnabled() {
        try {
            final int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

            // Only high-accuracy mode counts: battery-saving or device-only modes return false, as
            // does a missing setting once its stack trace is printed.
            return Settings.Secure.LOCATION_MODE_HIGH_ACCURACY == locationMode;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    private void buildProvider(LocationProvider.Accuracy accuracy) {
        stopUpdates();
        this.accuracy = accuracy;

        provider = new LocationGooglePlayServicesProvider();
        provider.setServiceListener(this);
        provider.setLocationSettingsAlwaysShow(true);
        provider.setCheckLocationSettings(true);

        locationControl = SmartLocation.with(context)
                        .location(provider)
                        .config(paramsFactory.buildParams(accuracy));

    }

    private void startUpdates(boolean once, OnLocationUpdatedListener callback) {
        // Needs buildProvider first, because locationControl is null before then and after
        // stopUpdates.
        if (once) {
            locationControl.oneFix().start(callback);
        } else {
            locationControl.continuous().start(callback);
        }
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onConnectionSuspended() {

    }

    @Override
    public void onConnectionFailed() {
        // On a failed Play Services connection the provider is stopped; connect and suspend events
        // do nothing.
        provider.stop();
    }

}
