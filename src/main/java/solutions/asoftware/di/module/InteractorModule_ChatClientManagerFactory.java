/*
 * Creates a ChatClientManager by resolving an EventDispatcher and a ChatInteractor and passing
 * both to InteractorModule.chatClientManager(). Because the ChatInteractor comes from its own
 * binding, resolving it can in turn require a CommandExecutor and the module's chat repository.
 * Both providers are called only inside get(), and the result is not cached here.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.chat.impl.ChatClientManager;
import solutions.asoftware.domain.interactors.ChatInteractor;

public final class InteractorModule_ChatClientManagerFactory implements Factory<ChatClientManager> {
  private final InteractorModule module;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  /**
   * Its get() may build the ChatInteractor on demand, so failures in that chain show up when this
   * factory's get() is called.
   */
  private final Provider<ChatInteractor> chatInteractorProvider;

  public InteractorModule_ChatClientManagerFactory(
      InteractorModule module,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ChatInteractor> chatInteractorProvider) {
    this.module = module;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.chatInteractorProvider = chatInteractorProvider;
  }

  @Override
  public ChatClientManager get() {
    // The dispatcher is resolved before the chat interactor because Java evaluates arguments left
    // to right; a null manager throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.chatClientManager(eventDispatcherProvider.get(), chatInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; the two providers go in the same order as in the
   * constructor.
   */
  public static Factory<ChatClientManager> create(
      InteractorModule module,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ChatInteractor> chatInteractorProvider) {
    return new InteractorModule_ChatClientManagerFactory(module, eventDispatcherProvider, chatInteractorProvider);
  }
}
