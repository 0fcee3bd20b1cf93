/*
 * Supplies the UI-layer bindings for a Dagger graph built around one MasterActivity, where each
 * @Provides method returns an implementation of a type that the presentation or domain code asks
 * for. The constructor builds three objects up front, and later methods return them as they are,
 * so every binding backed by one of them shares the same instance. The other methods build their
 * object inside the method from the activity plus any arguments Dagger resolves. Several of those
 * arguments (dialog factory, navigation helper and state, capture cache, notification builder,
 * phone-state permissions) are produced by sibling methods here, while DateProvider has to be
 * bound outside this module.
 */
package solutions.asoftware.di.module;

import dagger.Provides;

import solutions.asoftware.di.scope.UIScope;
import solutions.asoftware.domain.features.location.provider.LocationProvider;
import solutions.asoftware.domain.features.push_notifications.PushTokenProvider;
import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.activities.MasterActivity;
import solutions.asoftware.e_freight.activities.activity_recognition.ActivityRecognitionControlImpl;
import solutions.asoftware.e_freight.features.device_info.DeviceInfoUtil;
import solutions.asoftware.e_freight.features.fcm.FirebasePushTokenProvider;
import solutions.asoftware.e_freight.features.file_download.DownloadHandlerImpl;
import solutions.asoftware.e_freight.features.formatters.FormatterFactoryImpl;
import solutions.asoftware.e_freight.features.image_processing.ImageProcessor;
import solutions.asoftware.e_freight.features.image_processing.cache.ImageCaptureCache;
import solutions.asoftware.e_freight.features.image_processing.cache.ImageCaptureCacheImpl;
import solutions.asoftware.e_freight.features.interaction.AndroidInteractionManager;
import solutions.asoftware.e_freight.features.location.LocationParamsFactory;
import solutions.asoftware.e_freight.features.location.LocationProviderImpl;
import solutions.asoftware.e_freight.features.permissions.PermissionsManager;
import solutions.asoftware.e_freight.fragments.navigation.FragmentNavigationState;
import solutions.asoftware.e_freight.fragments.navigation.FragmentNavigatorHelper;
import solutions.asoftware.e_freight.fragments.navigation.FragmentScreenNavigator;
import solutions.asoftware.e_freight.util.KeyboardHelper;
import solutions.asoftware.e_freight.util.NetworkStateProviderImpl;
import solutions.asoftware.e_freight.util.PlayServicesResolverImpl;
import solutions.asoftware.e_freight.util.notification.NotificationBuilder;
import solutions.asoftware.e_freight.util.notification.UINotifier;
import solutions.asoftware.e_freight.util.thread.ThreadingUtil;
import solutions.asoftware.e_freight.util.thread.ThreadingUtilImpl;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.features.device_info.DeviceInfo;
import solutions.asoftware.presentation.features.file_download.DownloadHandler;
import solutions.asoftware.presentation.features.formatters.FormatterFactory;
import solutions.asoftware.presentation.features.interaction.InteractionManager;
import solutions.asoftware.presentation.features.permissions.CameraPermissions;
import solutions.asoftware.presentation.features.permissions.LocationPermissions;
import solutions.asoftware.presentation.features.permissions.PhoneStatePermissions;
import solutions.asoftware.presentation.features.permissions.StoragePermissions;
import solutions.asoftware.presentation.presenter.navigation.NavigationState;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.util.ActivityRecognitionControl;
import solutions.asoftware.presentation.util.NetworkStateProvider;
import solutions.asoftware.presentation.util.PlayServicesResolver;
import solutions.asoftware.util.date.DateProvider;

/**
 * The activity passed in stays fixed for the module's lifetime, so every object built from it is
 * tied to that one activity.
 */
@dagger.Module
public class AppComponentModule {
    /**
     * Used as the context for many of the providers below, and read again in
     * fragmentNavigatorHelper to get its fragment manager.
     */
    private final MasterActivity activity;
    /**
     * This one instance backs five bindings: LocationPermissions, StoragePermissions,
     * CameraPermissions, PhoneStatePermissions and PermissionsManager itself, so any state it
     * holds is seen by all of them.
     */
    private final PermissionsManager permissionsManager;
    /**
     * Kept as the concrete type so the same object can be returned both as LocationProvider and as
     * LocationProviderImpl.
     */
    private final LocationProviderImpl locationProvider;
    /**
     * Built once and returned unchanged by activityRecognitionControl.
     */
    private final ActivityRecognitionControl recognitionControl;

    /**
     * Because these three objects are created here and not in their provider methods, each of
     * those methods returns the same instance whether or not Dagger caches the binding.
     */
    public AppComponentModule(MasterActivity activity) {
        this.activity = activity;
        this.permissionsManager = new PermissionsManager(activity);
        // A new LocationParamsFactory is created here and passed only to this location provider.
        this.locationProvider = new LocationProviderImpl(activity, new LocationParamsFactory());
        this.recognitionControl = new ActivityRecognitionControlImpl(activity);
    }

    @Provides
    @UIScope
    public ActivityRecognitionControl activityRecognitionControl () {
        return recognitionControl;
    }

    /**
     * Needs no activity; a new FirebasePushTokenProvider is created on each call.
     */
    @Provides
    @UIScope
    public PushTokenProvider messageTokenProvider () {
        return new FirebasePushTokenProvider();
    }

    @Provides
    @UIScope
    public FormatterFactory formatterFactory () {
        return new FormatterFactoryImpl(activity);
    }

    /**
     * Returns the shared field; together with locationProviderImpl below, injecting the interface
     * or the concrete class gives the same object.
     */
    @Provides
    @UIScope
    public LocationProvider locationProvider () {
        return locationProvider;
    }

    @Provides
    @UIScope
    public LocationProviderImpl locationProviderImpl () {
        return locationProvider;
    }

    /**
     * Like the three methods after it, returns the shared permissionsManager under a narrower
     * interface.
     */
    @Provides
    @UIScope
    public LocationPermissions locationPermissions () {
        return permissionsManager;
    }

    @Provides
    @UIScope
    public StoragePermissions storagePermissions () {
        return permissionsManager;
    }

    @Provides
    @UIScope
    public CameraPermissions cameraPermissions () {
        return permissionsManager;
    }

    @Provides
    @UIScope
    public PhoneStatePermissions  phoneStatePermissions () {
        return permissionsManager;
    }

    @Provides
    @UIScope
    public PermissionsManager permissionsManager() {
        return this.permissionsManager;
    }

    /**
     * The permissions argument resolves through phoneStatePermissions, so DeviceInfoUtil receives
     * the shared permissionsManager.
     */
    @Provides
    @UIScope
    public DeviceInfo deviceInfo (PhoneStatePermissions permissions) {
        return new DeviceInfoUtil(activity, permissions);
    }

    /**
     * The factory argument comes from dialogFactory below, which builds it from the activity.
     */
    @Provides
    @UIScope
    public DialogManager dialogManager (DialogFactory factory) {
        return new DialogManager(factory);
    }

    @Provides
    @UIScope
    public DialogFactory dialogFactory () {
        return new DialogFactory(activity);
    }

    /**
     * Both arguments resolve from this module: the helper from fragmentNavigatorHelper and the
     * state from navigationState, which is a new FragmentNavigationState.
     */
    @Provides
    @UIScope
    public ScreenNavigator screenNavigator (FragmentNavigatorHelper helper, NavigationState state) {
        return new FragmentScreenNavigator(helper, state, activity);
    }

    @Provides
    @UIScope
    public NavigationState navigationState () {
        return new FragmentNavigationState();
    }

    @Provides
    @UIScope
    public FragmentNavigatorHelper fragmentNavigatorHelper () {
        // Fetches the activity's support fragment manager at call time and pairs it with the
        // R.id.master_fragment_container id.
        return new FragmentNavigatorHelper(activity.getSupportFragmentManager(), R.id.master_fragment_container);
    }

    @Provides
    @UIScope
    public PlayServicesResolver playServicesResolver () {
        return new PlayServicesResolverImpl(activity);
    }

    @Provides
    @UIScope
    public NetworkStateProvider networkStateProvider () {
        return new NetworkStateProviderImpl(activity);
    }

    @Provides
    @UIScope
    public DownloadHandler downloadManager () {
        return new DownloadHandlerImpl(activity);
    }

    @Provides
    @UIScope
    public ImageProcessor imageProcessor () {
        return new ImageProcessor();
    }

    @Provides
    @UIScope
    public ThreadingUtil threadingUtil () {
        return new ThreadingUtilImpl();
    }

    /**
     * DateProvider is not bound in this module, so another module or component in the graph must
     * supply it.
     */
    @Provides
    @UIScope
    public ImageCaptureCache imageCaptureCache (DateProvider dateProvider) {
        return new ImageCaptureCacheImpl(activity, dateProvider);
    }

    /**
     * The capture cache argument is produced by imageCaptureCache above, which builds it from the
     * activity and a DateProvider.
     */
    @Provides
    @UIScope
    public InteractionManager interactionManager (ImageCaptureCache captureCache) {
        return new AndroidInteractionManager(activity, captureCache);
    }

    @Provides
    @UIScope
    public KeyboardHelper keyboardHelper () {
        return new KeyboardHelper(activity);
    }

    @Provides
    @UIScope
    public NotificationBuilder notificationBuilder () {
        return new NotificationBuilder();
    }

    /**
     * The builder argument comes from notificationBuilder above, which takes no inputs.
     */
    @Provides
    @UIScope
    public UINotifier uiNotifier (NotificationBuilder notificationBuilder) {
        return new UINotifier(activity, notificationBuilder);
    }
}
