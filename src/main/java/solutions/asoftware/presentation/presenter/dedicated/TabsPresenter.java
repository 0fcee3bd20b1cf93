/*
 * Keeps the main tab screen in step with the session and the chat. On resume it pushes the chat's
 * unread count and, if the navigator holds a notification source, has the view open the matching
 * tab; afterwards chat events refresh the count. enabledFeatures hands the session's feature list
 * to the view so it can build its pages.
 */
package solutions.asoftware.presentation.presenter.dedicated;

import java.util.List;

import javax.inject.Inject;

import solutions.asoftware.domain.entity.auth.EnabledFeature;
import solutions.asoftware.domain.event_dispatcher.Event;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.chat.Chat;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.presentation.presenter.impl.BasePresenter;
import solutions.asoftware.presentation.presenter.navigation.NotificationSource;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.view.dedicated.TabsView;

/**
 * Main tabs: the enabled features choose the pages, the chat's unread count drives the chat badge,
 * and a pending notification source selects its tab.
 */
public class TabsPresenter extends BasePresenter<TabsView> {

    /**
     * Source of the enabled features that decide which tabs exist.
     */
    private final SessionInteractor sessionInteractor;
    /**
     * Shared chat state; only its unread count is read here.
     */
    private final Chat chat;

    @Inject
    public TabsPresenter(EventDispatcher eventDispatcher,
                         ScreenNavigator screenNavigator,
                         SessionInteractor sessionInteractor,
                         Chat chat) {
        super(eventDispatcher, screenNavigator);
        this.sessionInteractor = sessionInteractor;
        this.chat = chat;
    }

    @Override
    public void resume() {
        super.resume();
        // The count is pushed on every resume, since chat events may have arrived while the screen
        // was paused.
        view.populateUnreadMessagesCount(chat.unreadCount());
        // Reading the source consumes it, so a tab is opened once per notification.
        NotificationSource source = screenNavigator.notificationSource();
        if (source != null) view.openValidTab(source);
    }

    /**
     * Delegates to the session; nothing is cached, so each call reflects the current session.
     */
    public List<EnabledFeature> enabledFeatures() {
        return sessionInteractor.enabledFeatures();
    }

    @Override
    public void onEventSuccess(Event event) {
        // Only these four chat events can change the unread count; every other event is ignored
        // here.
        switch (event.name()) {
            case Chat.CHAT_INITIALIZED:
            case Chat.CHAT_MESSAGES_RECEIVED:
            case Chat.CHAT_PREVIOUS_MESSAGES_LOADED:
            case Chat.CHAT_MESSAGE_MARKED_READ:
                // Reads the count again from the chat instead of taking it from the event, so the
                // badge always shows the chat's current total.
                view.populateUnreadMessagesCount(chat.unreadCount());
                break;
        }
    }
}
