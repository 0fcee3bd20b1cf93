/*
 * Application subclass that builds the singleton dependency graph, injects itself from it, and
 * then registers activity callbacks and broadcast receivers. Fragments, views and services call
 * the inject methods to get their fields set from the UI graph or the service graph. A counter
 * that the activity lifecycle callbacks update tells whether the app has a started activity.
 */
package solutions.asoftware.e_freight;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;

import javax.inject.Inject;

import solutions.asoftware.di.DIManager;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.e_freight.broadcast_receivers.LocationBroadcastReceiver;
import solutions.asoftware.e_freight.broadcast_receivers.PowerConnectionReceiver;

/**
 * Owns the dependency graph: the singleton scope is built on create, the UI scope by
 * MasterActivity. Tracks whether any activity is started, and registers the location and power
 * receivers.
 */
public class ApplicationEx extends Application implements Application.ActivityLifecycleCallbacks {

    @Inject
    EventDispatcher eventDispatcher;
    @Inject
    LocationBroadcastReceiver locationBroadcastReceiver;
    @Inject
    PowerConnectionReceiver powerConnectionReceiver;

    private final DIManager diManager = new DIManager();
    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        // The scope must exist before the next line asks for its service injector, and injection
        // must finish before the receivers below are registered, since they are injected fields.
        diManager.setupSingletonScope(this);
        diManager.getServiceInjector().inject(this);

        registerActivityLifecycleCallbacks(this);
        registerReceiver(locationBroadcastReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        IntentFilter powerFilter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        // One filter with both actions lets a single receiver hear plugging in and unplugging.
        powerFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(powerConnectionReceiver, powerFilter);
    }

    public DIManager getDiManager() {
        return diManager;
    }

    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    public void injectFragment(Object fragment) {
        diManager.getUiInjector().inject(fragment);
    }

    public void injectView(Object view) {
        diManager.getUiInjector().inject(view);
    }

    /**
     * Services use the same injector that injected this application in onCreate.
     */
    public void injectService(Object service) {
        diManager.getServiceInjector().inject(service);
    }

    /**
     * Android starts the next activity before stopping the previous one, so the count stays above
     * zero while switching screens inside the app.
     */
    public boolean isForeground() {
        return startedActivities > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
