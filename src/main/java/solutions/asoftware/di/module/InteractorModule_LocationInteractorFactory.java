/*
 * Supplies LocationInteractor objects by reading a CommandExecutor, a SessionInteractor and a
 * DateProvider from their providers and passing them, in that order, to
 * InteractorModule.locationInteractor. The fields are set once in the constructor and never
 * change, and the static create method only calls that constructor. No result is cached: each get
 * call repeats the three provider lookups and the module call.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.domain.interactors.LocationInteractor;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.domain.interactors.execution.CommandExecutor;
import solutions.asoftware.util.date.DateProvider;

public final class InteractorModule_LocationInteractorFactory implements Factory<LocationInteractor> {
  private final InteractorModule module;

  private final Provider<CommandExecutor> commandExecutorProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  private final Provider<DateProvider> dateProvider;

  public InteractorModule_LocationInteractorFactory(InteractorModule module,
      Provider<CommandExecutor> commandExecutorProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<DateProvider> dateProvider) {
    this.module = module;
    this.commandExecutorProvider = commandExecutorProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public LocationInteractor get() {
    // A null from the module is rejected here with a NullPointerException carrying the message
    // below, so callers never receive null.
    return Preconditions.checkNotNull(
            module.locationInteractor(commandExecutorProvider.get(), sessionInteractorProvider.get(), dateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationInteractor> create(InteractorModule module,
      Provider<CommandExecutor> commandExecutorProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<DateProvider> dateProvider) {
    return new InteractorModule_LocationInteractorFactory(module, commandExecutorProvider, sessionInteractorProvider, dateProvider);
  }
}
