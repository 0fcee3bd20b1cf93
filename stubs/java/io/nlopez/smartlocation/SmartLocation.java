// Stand-in for io.nlopez.smartlocation (the served 3.2.4 lacks members the app calls): called members only.
package io.nlopez.smartlocation;

import android.content.Context;

import io.nlopez.smartlocation.location.config.LocationParams;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider;

public class SmartLocation {
    private final Context context;

    private SmartLocation(Context context) {
        this.context = context;
    }

    public static SmartLocation with(Context context) {
        return new SmartLocation(context.getApplicationContext());
    }

    public LocationControl location(LocationGooglePlayServicesProvider provider) {
        return new LocationControl(context, provider);
    }

    public static class LocationControl {
        private final Context context;
        private final LocationGooglePlayServicesProvider provider;
        private LocationParams params = new LocationParams.Builder().build();
        private boolean oneFix;

        LocationControl(Context context, LocationGooglePlayServicesProvider provider) {
            this.context = context;
            this.provider = provider;
        }

        public LocationControl config(LocationParams params) {
            this.params = params;
            return this;
        }

        public LocationControl oneFix() {
            oneFix = true;
            return this;
        }

        public LocationControl continuous() {
            oneFix = false;
            return this;
        }

        public void start(OnLocationUpdatedListener listener) {
            provider.start(context, listener, params, oneFix);
        }

        public void stop() {
            provider.stop();
        }
    }
}
