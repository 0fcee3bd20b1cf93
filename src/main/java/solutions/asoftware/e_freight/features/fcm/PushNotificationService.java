/*
 * Receives Firebase Cloud Messaging messages and hands their data map to
 * MessagingServicePresenter, which acts on this service as its PushNotificationServiceView. The
 * service answers isForeground() from the application class and shows notifications through
 * UINotifier. Injection must come before presenter.onCreate(this), since presenter is null until
 * then. onDestroy detaches the presenter before the service itself is torn down.
 */
package solutions.asoftware.e_freight.features.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import javax.inject.Inject;

import solutions.asoftware.domain.features.push_notifications.PushNotification;
import solutions.asoftware.e_freight.ApplicationEx;
import solutions.asoftware.e_freight.util.notification.UINotifier;
import solutions.asoftware.presentation.presenter.dedicated.MessagingServicePresenter;
import solutions.asoftware.presentation.view.dedicated.PushNotificationServiceView;

public class PushNotificationService extends FirebaseMessagingService
        implements PushNotificationServiceView {

    @Inject
    protected MessagingServicePresenter presenter;
    @Inject
    protected UINotifier uiNotifier;

    @Override
    public void onCreate() {
        super.onCreate();
        ((ApplicationEx) getApplication()).injectService(this);
        presenter.onCreate(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Only the data map from getData() is forwarded; any notification payload in the message
        // is not passed to the presenter.
        presenter.onMessageReceived(remoteMessage.getData());
    }

    @Override
    public boolean isForeground() {
        return ((ApplicationEx) getApplication()).isForeground();
    }

    @Override
    public void displayNotification(PushNotification notification) {
        uiNotifier.notify(notification);
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
