/*
 * Sends the refreshed Firebase push token to PushTokenInteractor each time Firebase reports a
 * token refresh. Both collaborators are injected in onCreate via the application class, so they
 * are set before onTokenRefresh runs.
 */
package solutions.asoftware.e_freight.features.fcm;

import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

import solutions.asoftware.domain.features.push_notifications.PushTokenProvider;
import solutions.asoftware.domain.interactors.PushTokenInteractor;
import solutions.asoftware.e_freight.ApplicationEx;

public class InstanceIDService extends FirebaseInstanceIdService {

    @Inject
    protected PushTokenProvider tokenProvider;
    @Inject
    protected PushTokenInteractor tokenInteractor;

    @Override
    public void onCreate() {
        super.onCreate();
        ((ApplicationEx) getApplication()).injectService(this);
    }

    @Override
    public void onTokenRefresh() {
        sendRegistrationToServer();
    }

    private void sendRegistrationToServer() {
        // The token is read fresh from tokenProvider at each refresh rather than cached, so the
        // newest value is sent.
        tokenInteractor.sendToken(tokenProvider.getToken());
    }
}
