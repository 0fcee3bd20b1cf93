/*
 * Service-side view, not a PresenterView, that displays a push notification and reports whether
 * the app is in the foreground.
 */
package solutions.asoftware.presentation.view.dedicated;

import solutions.asoftware.domain.features.push_notifications.PushNotification;

public interface PushNotificationServiceView {

    void displayNotification(PushNotification notification);

    boolean isForeground();
}
