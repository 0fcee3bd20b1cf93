/*
 * Reads from an intent's extras which kind of notification, if any, opened the activity, and opens
 * the app's listing in the store.
 */
package solutions.asoftware.e_freight.fragments.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import solutions.asoftware.presentation.presenter.navigation.NotificationSource;

public class NavigationUtil {

    public static final String FROM_NOTIFICATION_AGENDA = "from_notification_agenda";
    public static final String FROM_NOTIFICATION_CHAT = "from_notification_chat";

    public static NotificationSource notificationSource(Intent intent) {
        if (intent == null) {
            return null;
        }

        // Agenda is checked first, so an intent carrying both extras counts as AGENDA; a missing
        // extra reads as false.
        boolean fromAgendaNotification = intent.getBooleanExtra(FROM_NOTIFICATION_AGENDA, false);
        if (fromAgendaNotification) {
            return NotificationSource.AGENDA;
        }

        boolean fromChatNotification = intent.getBooleanExtra(FROM_NOTIFICATION_CHAT, false);
        if (fromChatNotification) {
            return NotificationSource.CHAT;
        }

        // Returns null when the intent is null or neither flag is true.
        return null;
    }

    public static void openPlayStore(Activity activity) {
        // The market scheme is handled by an installed store app, and startActivity throws
        // ActivityNotFoundException when no app handles the intent.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=solutions.asoftware.e_freight")));
    }
}
