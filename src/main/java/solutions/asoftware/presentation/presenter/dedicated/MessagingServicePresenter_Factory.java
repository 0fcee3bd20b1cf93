/*
 * Creates MessagingServicePresenter instances for Dagger. Each get call fetches a fresh value from
 * every provider, builds a new presenter with them and then runs the members injector on it before
 * returning it. create is a static shortcut to the constructor.
 */
package solutions.asoftware.presentation.presenter.dedicated;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.PushNotificationInteractor;
import solutions.asoftware.domain.interactors.execution.ThreadExecutor;

/**
 * Builds a MessagingServicePresenter from its providers, then applies member injection to it.
 */
public final class MessagingServicePresenter_Factory implements Factory<MessagingServicePresenter> {
  /**
   * Applied after construction, for any members injected into the presenter outside its
   * constructor.
   */
  private final MembersInjector<MessagingServicePresenter> messagingServicePresenterMembersInjector;

  /**
   * Provider of the event dispatcher passed as the presenter's first constructor argument.
   */
  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<PushNotificationInteractor> pushNotificationInteractorProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Only stores the injector and providers; nothing is fetched until get is called.
   */
  public MessagingServicePresenter_Factory(
      MembersInjector<MessagingServicePresenter> messagingServicePresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<PushNotificationInteractor> pushNotificationInteractorProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.messagingServicePresenterMembersInjector = messagingServicePresenterMembersInjector;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.pushNotificationInteractorProvider = pushNotificationInteractorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public MessagingServicePresenter get() {
    // Every call builds a new presenter, so repeated calls return distinct objects; the providers
    // are queried in constructor order.
    return MembersInjectors.injectMembers(
        messagingServicePresenterMembersInjector,
        new MessagingServicePresenter(eventDispatcherProvider.get(), pushNotificationInteractorProvider.get(), threadExecutorProvider.get()));
  }

  /**
   * Static entry point taking the same arguments as the constructor.
   */
  public static Factory<MessagingServicePresenter> create(
      MembersInjector<MessagingServicePresenter> messagingServicePresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<PushNotificationInteractor> pushNotificationInteractorProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new MessagingServicePresenter_Factory(messagingServicePresenterMembersInjector, eventDispatcherProvider, pushNotificationInteractorProvider, threadExecutorProvider);
  }
}
