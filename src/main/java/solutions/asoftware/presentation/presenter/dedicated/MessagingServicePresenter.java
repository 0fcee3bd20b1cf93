package solutions.asoftware.presentation.presenter.dedicated;

import java.util.Map;

import javax.inject.Inject;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.push_notifications.PushNotification;
import solutions.asoftware.domain.features.push_notifications.PushNotificationType;
import solutions.asoftware.domain.interactors.PushNotificationInteractor;
import solutions.asoftware.domain.interactors.execution.ThreadExecutor;
import solutions.asoftware.presentation.presenter.impl.ServicePresenter;
import solutions.asoftware.presentation.view.dedicated.PushNotificationServiceView;

/**
 * Maps each push message. Agenda pushes are dispatched as "agenda_change"; any known push is shown
 * as a system notification while the app is in the background.
 */
public class MessagingServicePresenter extends ServicePresenter<PushNotificationServiceView> {

    private final PushNotificationInteractor pushNotificationInteractor;
    private final ThreadExecutor threadExecutor;

    @Inject
    public MessagingServicePresenter(EventDispatcher eventDispatcher,
                                     PushNotificationInteractor pushNotificationInteractor,
                                     ThreadExecutor threadExecutor) {
        super(eventDispatcher);
        this.pushNotificationInteractor = pushNotificationInteractor;
        this.threadExecutor = threadExecutor;
    }

    /**
     * Messages may arrive on a worker thread, so the work moves to the UI thread.
     */
    public void onMessageReceived(Map<String, String> data) {
        PushNotification notification = pushNotificationInteractor.map(data);
        PushNotificationType type = notification.messageType();
        if (type == PushNotificationType.UNKNOWN) return;
        threadExecutor.executeUI(() -> {
            if (type != PushNotificationType.CHAT_MESSAGE) {
                eventDispatcher.dispatchSuccess(PushNotificationInteractor.AGENDA_CHANGE, notification);
            }
            if (!view.isForeground()) view.displayNotification(notification);
        });
    }
}
