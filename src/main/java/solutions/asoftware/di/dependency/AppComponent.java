/*
 * Declares the application-level objects that other code can request, one accessor per type:
 * network state, device info, permission helpers, navigation, downloads, formatting, push tokens,
 * location and related helpers. The interface holds no state and sets no call order. Whatever
 * implements it decides how each object is built and whether the same instance comes back on every
 * call.
 */
package solutions.asoftware.di.dependency;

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

public interface AppComponent {

    NetworkStateProvider networkStateProvider();
    PlayServicesResolver playServicesResolver();
    DeviceInfo deviceInfo();
    InteractionManager interactionManager();
    PhoneStatePermissions phoneStatePermissions();
    StoragePermissions storagePermissions();
    CameraPermissions cameraPermissions();
    LocationPermissions locationPermissions();
    ScreenNavigator screenNavigator();
    ActivityRecognitionControl activityRecognitionControl();
    DownloadHandler downloadHandler();
    FormatterFactory formatterFactory();
    /**
     * The accessor name differs from its return type, so code that needs the push token provider
     * must call messageTokenProvider by that exact name.
     */
    PushTokenProvider messageTokenProvider();
    LocationProvider locationProvider();
}
