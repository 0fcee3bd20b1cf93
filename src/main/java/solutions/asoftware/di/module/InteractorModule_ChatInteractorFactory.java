/*
 * Supplies ChatInteractor objects by taking a CommandExecutor from its provider and passing it to
 * InteractorModule.chatInteractor, and fails fast if that method returns null.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.domain.interactors.ChatInteractor;
import solutions.asoftware.domain.interactors.execution.CommandExecutor;

public final class InteractorModule_ChatInteractorFactory implements Factory<ChatInteractor> {
  private final InteractorModule module;

  private final Provider<CommandExecutor> commandExecutorProvider;

  public InteractorModule_ChatInteractorFactory(InteractorModule module,
      Provider<CommandExecutor> commandExecutorProvider) {
    this.module = module;
    this.commandExecutorProvider = commandExecutorProvider;
  }

  @Override
  public ChatInteractor get() {
    // The executor is fetched on every get call and no result is kept, so a null from the module
    // raises a NullPointerException with the given message each time.
    return Preconditions.checkNotNull(
            module.chatInteractor(commandExecutorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatInteractor> create(InteractorModule module,
      Provider<CommandExecutor> commandExecutorProvider) {
    return new InteractorModule_ChatInteractorFactory(module, commandExecutorProvider);
  }
}
