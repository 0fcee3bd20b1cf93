/*
 * Runs the launch checks as a fixed chain each time the screen resumes. The order is Play services
 * availability, then sign-in, then push-token upload, then location permission, ending on the main
 * screen or the boarding flow. Steps that need a server round trip (authentication and sending the
 * token) hand off to the session or token interactor. The chain then continues in onEventSuccess
 * when the matching event succeeds. A missing network during authentication shows an auth error,
 * and retryAuthentication restarts the chain from the authentication step.
 */
package solutions.asoftware.presentation.presenter.dedicated.boarding;

import javax.inject.Inject;

import solutions.asoftware.domain.event_dispatcher.Event;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.push_notifications.PushTokenProvider;
import solutions.asoftware.domain.interactors.PushTokenInteractor;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.presentation.features.device_info.DeviceInfo;
import solutions.asoftware.presentation.features.permissions.LocationPermissions;
import solutions.asoftware.presentation.presenter.impl.BasePresenter;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.util.PlayServicesResolver;
import solutions.asoftware.presentation.view.dedicated.SplashView;

public class SplashPresenter extends BasePresenter<SplashView> {

    private final SessionInteractor sessionInteractor;
    private final PushTokenInteractor tokenInteractor;
    private final DeviceInfo deviceInfo;
    private final LocationPermissions permissions;
    private final PlayServicesResolver playServicesResolver;
    private final PushTokenProvider tokenProvider;

    @Inject
    public SplashPresenter(EventDispatcher eventDispatcher,
                           ScreenNavigator screenNavigator,
                           SessionInteractor sessionInteractor,
                           PushTokenInteractor tokenInteractor,
                           DeviceInfo deviceInfo,
                           LocationPermissions permissions,
                           PlayServicesResolver playServicesResolver,
                           PushTokenProvider tokenProvider) {
        super(eventDispatcher, screenNavigator);
        this.sessionInteractor = sessionInteractor;
        this.tokenInteractor = tokenInteractor;
        this.deviceInfo = deviceInfo;
        this.permissions = permissions;
        this.playServicesResolver = playServicesResolver;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public void resume() {
        super.resume();
        // Runs on every resume, so coming back to this screen repeats the whole chain, including
        // the sign-in check.
        checkPlayServices();
    }

    private void checkPlayServices() {
        PlayServicesResolver.Result result = playServicesResolver.resolve();
        // Only the available and not-recoverable results are handled; any other result leaves the
        // screen as it is, with no navigation.
        switch (result) {
            case RESULT_AVAILABLE:
                checkAuth();
                break;
            case RESULT_NOT_RECOVERABLE:
                view.showPlayServicesError();
                break;
        }
    }

    private void checkAuth() {
        // A signed-in user skips authentication and goes straight to the token step, the same step
        // a successful AUTHENTICATE event leads to.
        if (sessionInteractor.isUserSignedIn())
            checkPushToken();
        else
            authenticate();
    }

    private void checkPermissions() {
        if (permissions.hasLocationPermissions())
            openNextScreen();
        else
            screenNavigator.openBoarding();
    }

    /**
     * Starts again at authentication only, skipping the Play services and sign-in checks.
     */
    public void retryAuthentication() {
        authenticate();
    }

    @Override
    public void onEventSuccess(Event event) {
        switch (event.name()) {
            case SessionInteractor.AUTHENTICATE:
                checkPushToken();
                break;
            case PushTokenInteractor.TOKEN_SENT:
                checkPermissions();
                break;
        }
    }

    private void checkPushToken() {
        String token = tokenProvider.getToken();
        // The token is sent only when it has not been sent before and the provider returned one.
        // In every other case, including a null token, the flow moves straight on to permissions
        // without waiting for a TOKEN_SENT event.
        if (!tokenInteractor.didSendToken() && token != null)
            tokenInteractor.sendToken(token);
        else
            checkPermissions();
    }

    @Override
    protected void handleNoInternetConnection(Event event) {
        // Only the AUTHENTICATE event gets the dedicated auth error; offline failures for other
        // events use the base presenter's handling.
        if (event.name().equals(SessionInteractor.AUTHENTICATE))
            view.showAuthError();
        else
            super.handleNoInternetConnection(event);
    }

    private void authenticate() {
        sessionInteractor.authenticate(deviceInfo.deviceId());
    }

    private void openNextScreen() {
        screenNavigator.openMainScreen();
    }
}
