/*
 * Supplies location, notification, power-state and push-token objects under UIScope, all built
 * around an Android Context passed in at construction. The constructor creates one
 * LocationProviderImpl and one PowerStateProviderImpl up front. The matching provides methods
 * return those same objects for as long as this module instance lives, while each other method
 * creates a new object per call. locationDispatcher takes its LocationProvider from the graph
 * rather than the field, and uiNotifier pairs the stored context with a NotificationBuilder from
 * the graph.
 */
package solutions.asoftware.di.module;

import android.content.Context;

import dagger.Provides;

import solutions.asoftware.di.scope.UIScope;
import solutions.asoftware.domain.features.location.dispatch.LocationAccuracyResolver;
import solutions.asoftware.domain.features.location.dispatch.LocationDispatcher;
import solutions.asoftware.domain.features.location.dispatch.LocationDispatcherImpl;
import solutions.asoftware.domain.features.location.provider.LocationProvider;
import solutions.asoftware.domain.features.push_notifications.PushTokenProvider;
import solutions.asoftware.domain.interactors.LocationInteractor;
import solutions.asoftware.e_freight.features.fcm.FirebasePushTokenProvider;
import solutions.asoftware.e_freight.features.location.LocationParamsFactory;
import solutions.asoftware.e_freight.features.location.LocationProviderImpl;
import solutions.asoftware.e_freight.util.PowerStateProviderImpl;
import solutions.asoftware.e_freight.util.notification.NotificationBuilder;
import solutions.asoftware.e_freight.util.notification.UINotifier;
import solutions.asoftware.presentation.util.PowerStateProvider;

@dagger.Module
public class ServiceComponentModule {

    /**
     * Built once in the constructor and returned unchanged by every call to locationProvider().
     */
    private final LocationProvider locationProvider;
    private final PowerStateProvider powerStateProvider;
    private final Context context;

    /**
     * Both providers are created eagerly here from the same context, before any binding is
     * requested.
     */
    public ServiceComponentModule(Context context) {
        locationProvider = new LocationProviderImpl(context, new LocationParamsFactory());
        powerStateProvider = new PowerStateProviderImpl(context);
        this.context = context;
    }

    @Provides
    @UIScope
    public LocationProvider locationProvider() {
        return locationProvider;
    }

    @Provides
    @UIScope
    public LocationDispatcher locationDispatcher(LocationProvider locationProvider,
                                                 LocationInteractor locationInteractor) {
        // The LocationProvider comes from the graph, which this module binds to its field
        // instance. The accuracy resolver is new on every call.
        return new LocationDispatcherImpl(locationProvider, locationInteractor, new LocationAccuracyResolver());
    }

    @Provides
    @UIScope
    public NotificationBuilder notificationBuilder() {
        return new NotificationBuilder();
    }

    @Provides
    @UIScope
    public UINotifier uiNotifier(NotificationBuilder builder) {
        // Uses the context held by the module, so every notifier is tied to the Context this
        // module was built from.
        return new UINotifier(context, builder);
    }

    @Provides
    @UIScope
    public PowerStateProvider powerStateProvider() {
        // Returns the instance created in the constructor, so all callers share one power-state
        // provider.
        return powerStateProvider;
    }

    @Provides
    @UIScope
    public PushTokenProvider messageTokenProvider() {
        // A new Firebase-backed provider is built on each call. The method name does not affect
        // the bound type, which is PushTokenProvider.
        return new FirebasePushTokenProvider();
    }
}
