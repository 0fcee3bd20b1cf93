/*
 * Tabbed screen that shows the unread message count and switches to the tab matching a
 * notification source.
 */
package solutions.asoftware.presentation.view.dedicated;

import solutions.asoftware.presentation.presenter.navigation.NotificationSource;
import solutions.asoftware.presentation.view.PresenterView;

public interface TabsView extends PresenterView {

    void populateUnreadMessagesCount(int unreadMessagesCount);

    void openValidTab(NotificationSource notificationSource);
}
