/*
 * Supplies Chat objects by taking an EventDispatcher, a ChatClientManager and a SessionInteractor
 * from their providers and handing them to InteractorModule.chat. The module and the three
 * providers are fixed in the constructor, and create is a static shorthand for it. Nothing is
 * cached here: each get call asks every provider again and calls the module again, so whether the
 * same Chat comes back is up to the providers and the module.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.chat.Chat;
import solutions.asoftware.domain.features.chat.impl.ChatClientManager;
import solutions.asoftware.domain.interactors.SessionInteractor;

public final class InteractorModule_ChatFactory implements Factory<Chat> {
  private final InteractorModule module;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ChatClientManager> chatClientManagerProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  public InteractorModule_ChatFactory(InteractorModule module,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ChatClientManager> chatClientManagerProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    this.module = module;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.chatClientManagerProvider = chatClientManagerProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public Chat get() {
    // The providers are read in the order of the chat parameters, and checkNotNull throws a
    // NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
            module.chat(eventDispatcherProvider.get(), chatClientManagerProvider.get(), sessionInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Chat> create(InteractorModule module,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ChatClientManager> chatClientManagerProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    return new InteractorModule_ChatFactory(module, eventDispatcherProvider, chatClientManagerProvider, sessionInteractorProvider);
  }
}
