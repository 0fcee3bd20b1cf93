/*
 * Adapts RepositoryModule.chatRepository to the Factory interface. It keeps the module and a
 * Provider for ChatApiClient. get() resolves the client, passes it to the module method and
 * rejects a null result.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.data.api.ChatApiClient;
import solutions.asoftware.domain.repository.ChatRepository;

public final class RepositoryModule_ChatRepositoryFactory implements Factory<ChatRepository> {
  private final RepositoryModule module;

  private final Provider<ChatApiClient> chatApiClientProvider;

  public RepositoryModule_ChatRepositoryFactory(RepositoryModule module, Provider<ChatApiClient> chatApiClientProvider) {
    this.module = module;
    this.chatApiClientProvider = chatApiClientProvider;
  }

  @Override
  public ChatRepository get() {
    // Nothing is cached at this level, so every call produces a new repository. A null return
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.chatRepository(chatApiClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatRepository> create(RepositoryModule module, Provider<ChatApiClient> chatApiClientProvider) {
    return new RepositoryModule_ChatRepositoryFactory(module, chatApiClientProvider);
  }
}
