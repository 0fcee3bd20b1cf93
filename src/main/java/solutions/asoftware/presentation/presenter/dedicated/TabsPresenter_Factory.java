/*
 * Creates TabsPresenter instances for Dagger. Each get() call takes one value from each of the
 * four providers and passes them to the TabsPresenter constructor in a fixed order. It then hands
 * the new object to the members injector, so injected members are filled before the presenter is
 * returned. The static create method only wraps the same five collaborators and does no work
 * itself.
 */
package solutions.asoftware.presentation.presenter.dedicated;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.chat.Chat;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;

/**
 * Builds a TabsPresenter from its providers, then applies member injection to it.
 */
public final class TabsPresenter_Factory implements Factory<TabsPresenter> {
  /**
   * Fills injected members after construction and runs on every instance that get() builds.
   */
  private final MembersInjector<TabsPresenter> tabsPresenterMembersInjector;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  private final Provider<Chat> chatProvider;

  public TabsPresenter_Factory(
      MembersInjector<TabsPresenter> tabsPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<Chat> chatProvider) {
    this.tabsPresenterMembersInjector = tabsPresenterMembersInjector;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.chatProvider = chatProvider;
  }

  @Override
  public TabsPresenter get() {
    // Builds a new presenter on every call, so the providers are asked again each time. The
    // argument order must match the TabsPresenter constructor: dispatcher, navigator, session
    // interactor, chat.
    return MembersInjectors.injectMembers(
        tabsPresenterMembersInjector,
        new TabsPresenter(eventDispatcherProvider.get(), screenNavigatorProvider.get(), sessionInteractorProvider.get(), chatProvider.get()));
  }

  /**
   * Only stores the arguments; no provider is called until get().
   */
  public static Factory<TabsPresenter> create(
      MembersInjector<TabsPresenter> tabsPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<Chat> chatProvider) {
    return new TabsPresenter_Factory(tabsPresenterMembersInjector, eventDispatcherProvider, screenNavigatorProvider, sessionInteractorProvider, chatProvider);
  }
}
