/*
 * Supplies SessionInteractor objects by passing a CommandExecutor from its provider to
 * InteractorModule.sessionInteractor. SessionInteractor is also an input to the chat, location and
 * trip factories in this package, which take it through a Provider.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.domain.interactors.execution.CommandExecutor;

public final class InteractorModule_SessionInteractorFactory implements Factory<SessionInteractor> {
  private final InteractorModule module;

  private final Provider<CommandExecutor> commandExecutorProvider;

  public InteractorModule_SessionInteractorFactory(InteractorModule module,
      Provider<CommandExecutor> commandExecutorProvider) {
    this.module = module;
    this.commandExecutorProvider = commandExecutorProvider;
  }

  @Override
  public SessionInteractor get() {
    // No caching happens here: each get call fetches the executor and calls the module again, and
    // throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
            module.sessionInteractor(commandExecutorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionInteractor> create(InteractorModule module,
      Provider<CommandExecutor> commandExecutorProvider) {
    return new InteractorModule_SessionInteractorFactory(module, commandExecutorProvider);
  }
}
