/*
 * Builds ChatPresenter instances for the dependency injector. Get asks each of the four providers
 * for a value in constructor order, creates a new presenter, and runs the members injector on it
 * before returning it. Create is a static shortcut to the constructor.
 */
package solutions.asoftware.presentation.presenter.dedicated.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.chat.Chat;
import solutions.asoftware.domain.features.push_notifications.PushTokenProvider;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final MembersInjector<ChatPresenter> chatPresenterMembersInjector;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<Chat> chatProvider;

  /**
   * A Provider of the PushTokenProvider; only its get result reaches the presenter.
   */
  private final Provider<PushTokenProvider> pushTokenProvider;

  public ChatPresenter_Factory(
      MembersInjector<ChatPresenter> chatPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<Chat> chatProvider,
      Provider<PushTokenProvider> pushTokenProvider) {
    this.chatPresenterMembersInjector = chatPresenterMembersInjector;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.chatProvider = chatProvider;
    this.pushTokenProvider = pushTokenProvider;
  }

  @Override
  public ChatPresenter get() {
    // Every call constructs a new presenter; whether the chat and the other dependencies are
    // shared between presenters is up to the providers.
    return MembersInjectors.injectMembers(
        chatPresenterMembersInjector,
        new ChatPresenter(
            eventDispatcherProvider.get(),
            screenNavigatorProvider.get(),
            chatProvider.get(),
            pushTokenProvider.get()));
  }

  /**
   * Stores the providers without calling them, so nothing is created until get runs.
   */
  public static Factory<ChatPresenter> create(
      MembersInjector<ChatPresenter> chatPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<Chat> chatProvider,
      Provider<PushTokenProvider> pushTokenProvider) {
    return new ChatPresenter_Factory(
        chatPresenterMembersInjector,
        eventDispatcherProvider,
        screenNavigatorProvider,
        chatProvider,
        pushTokenProvider);
  }
}
