/*
 * Which notification area a navigation started from, chat or agenda.
 */
package solutions.asoftware.presentation.presenter.navigation;

public enum NotificationSource {
    CHAT, AGENDA
}
