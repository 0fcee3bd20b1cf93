/*
 * Supplies PushTokenInteractor objects by taking a CommandExecutor from executorProvider and
 * passing it to InteractorModule.pushTokenInteractor.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.domain.interactors.PushTokenInteractor;
import solutions.asoftware.domain.interactors.execution.CommandExecutor;

public final class InteractorModule_PushTokenInteractorFactory implements Factory<PushTokenInteractor> {
  private final InteractorModule module;

  /**
   * Read on every get call, not once in the constructor, so any sharing of the executor is decided
   * by this provider.
   */
  private final Provider<CommandExecutor> executorProvider;

  public InteractorModule_PushTokenInteractorFactory(InteractorModule module,
      Provider<CommandExecutor> executorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
  }

  @Override
  public PushTokenInteractor get() {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNull(
            module.pushTokenInteractor(executorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushTokenInteractor> create(InteractorModule module,
      Provider<CommandExecutor> executorProvider) {
    return new InteractorModule_PushTokenInteractorFactory(module, executorProvider);
  }
}
