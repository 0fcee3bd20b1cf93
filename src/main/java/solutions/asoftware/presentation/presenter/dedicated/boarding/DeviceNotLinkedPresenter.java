/*
 * Presents the screen shown when the device is not linked: it displays the device ID, lets the
 * user share it, and restarts navigation for a new auth attempt.
 */
package solutions.asoftware.presentation.presenter.dedicated.boarding;

import javax.inject.Inject;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.presentation.features.device_info.DeviceInfo;
import solutions.asoftware.presentation.presenter.impl.BasePresenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.view.dedicated.DeviceNotLinkedView;

public class DeviceNotLinkedPresenter extends BasePresenter<DeviceNotLinkedView> {

    private final SessionInteractor sessionInteractor;
    private final DeviceInfo deviceInfo;

    @Inject
    public DeviceNotLinkedPresenter(EventDispatcher eventDispatcher,
                                    ScreenNavigator screenNavigator,
                                    SessionInteractor sessionInteractor,
                                    DeviceInfo deviceInfo) {
        super(eventDispatcher, screenNavigator);
        this.sessionInteractor = sessionInteractor;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void resume() {
        // On every resume, after super.resume has run, the device ID is shown again and the
        // session interactor is asked to clear the session.
        super.resume();
        view.populateDeviceId(deviceInfo.deviceId());
        sessionInteractor.clearSession();
    }

    public void retryAuth() {
        // A retry is only a navigation restart with a null argument; no session call is made here.
        screenNavigator.startNavigation(null);
    }

    public void shareDeviceId() {
        view.showSharingOptions(deviceInfo.deviceId());
    }
}
