/*
 * Exposes presentation-layer services to a presentation-scoped graph: permissions, navigation,
 * location, network state, downloads, formatting and push tokens. Each request is forwarded to an
 * AppComponent given at construction. Every method only calls the matching AppComponent accessor,
 * so those objects are built and owned on the AppComponent side. Because each method carries
 * @PresentationScope, the graph keeps one result per scope for each type, and the accessor runs at
 * most once per scope. The factories in this package wrap these methods and reject a null return.
 */
package solutions.asoftware.di.module;

import dagger.Provides;

import solutions.asoftware.di.dependency.AppComponent;
import solutions.asoftware.di.scope.PresentationScope;
import solutions.asoftware.domain.features.location.provider.LocationProvider;
import solutions.asoftware.domain.features.push_notifications.PushTokenProvider;
import solutions.asoftware.presentation.features.device_info.DeviceInfo;
import solutions.asoftware.presentation.features.file_download.DownloadHandler;
import solutions.asoftware.presentation.features.formatters.FormatterFactory;
import solutions.asoftware.presentation.features.interaction.InteractionManager;
import solutions.asoftware.presentation.features.permissions.CameraPermissions;
import solutions.asoftware.presentation.features.permissions.LocationPermissions;
import solutions.asoftware.presentation.features.permissions.PhoneStatePermissions;
import solutions.asoftware.presentation.features.permissions.StoragePermissions;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.util.ActivityRecognitionControl;
import solutions.asoftware.presentation.util.NetworkStateProvider;
import solutions.asoftware.presentation.util.PlayServicesResolver;

@dagger.Module
public class PresenterModule {

    /**
     * Every object this module hands out comes from this component. It is set once and never
     * replaced, so it must be non-null by the time any provider method runs.
     */
    private final AppComponent appComponent;

    public PresenterModule(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Scoped like every method here: the first request in a presentation scope calls appComponent,
     * and later requests in that scope reuse the result.
     */
    @Provides
    @PresentationScope
    public DeviceInfo deviceInfo() {
        return appComponent.deviceInfo();
    }

    @Provides
    @PresentationScope
    public ScreenNavigator screenNavigator() {
        return appComponent.screenNavigator();
    }

    @Provides
    @PresentationScope
    public LocationPermissions locationPermissions() {
        return appComponent.locationPermissions();
    }

    @Provides
    @PresentationScope
    public StoragePermissions storagePermissions() {
        return appComponent.storagePermissions();
    }

    @Provides
    @PresentationScope
    public CameraPermissions cameraPermissions() {
        return appComponent.cameraPermissions();
    }

    @Provides
    @PresentationScope
    public PhoneStatePermissions phoneStatePermissions() {
        return appComponent.phoneStatePermissions();
    }

    /**
     * LocationProvider is a domain type while the others here are presentation types, but it is
     * fetched from appComponent in the same way.
     */
    @Provides
    @PresentationScope
    public LocationProvider locationProvider() {
        return appComponent.locationProvider();
    }

    @Provides
    @PresentationScope
    public PlayServicesResolver playServicesResolver() {
        return appComponent.playServicesResolver();
    }

    @Provides
    @PresentationScope
    public NetworkStateProvider networkStateProvider() {
        return appComponent.networkStateProvider();
    }

    @Provides
    @PresentationScope
    public DownloadHandler downloadHandler() {
        return appComponent.downloadHandler();
    }

    @Provides
    @PresentationScope
    public InteractionManager interactionManager() {
        return appComponent.interactionManager();
    }

    @Provides
    @PresentationScope
    public FormatterFactory formatterFactory() {
        return appComponent.formatterFactory();
    }

    @Provides
    @PresentationScope
    public ActivityRecognitionControl activityRecognitionControl() {
        return appComponent.activityRecognitionControl();
    }

    /**
     * The binding is keyed by the return type PushTokenProvider and not by the method name, so
     * injection sites ask for PushTokenProvider.
     */
    @Provides
    @PresentationScope
    public PushTokenProvider messageTokenProvider() {
        return appComponent.messageTokenProvider();
    }
}
