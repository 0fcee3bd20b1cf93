/*
 * Supplies TripInteractor objects by fetching a CommandExecutor and a SessionInteractor from their
 * providers and passing them to InteractorModule.tripInteractor. The module and both providers are
 * fixed at construction, and create is a static shorthand for the constructor with the same
 * argument order.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.domain.interactors.TripInteractor;
import solutions.asoftware.domain.interactors.execution.CommandExecutor;

public final class InteractorModule_TripInteractorFactory implements Factory<TripInteractor> {
  private final InteractorModule module;

  private final Provider<CommandExecutor> commandExecutorProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  public InteractorModule_TripInteractorFactory(InteractorModule module,
      Provider<CommandExecutor> commandExecutorProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    this.module = module;
    this.commandExecutorProvider = commandExecutorProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public TripInteractor get() {
    // The executor provider is read before the session provider to match the argument order of
    // tripInteractor, and a null result from the module throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
            module.tripInteractor(commandExecutorProvider.get(), sessionInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripInteractor> create(InteractorModule module,
      Provider<CommandExecutor> commandExecutorProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    return new InteractorModule_TripInteractorFactory(module, commandExecutorProvider, sessionInteractorProvider);
  }
}
