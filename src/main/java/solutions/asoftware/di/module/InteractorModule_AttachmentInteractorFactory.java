/*
 * Produces an AttachmentInteractor by passing a CommandExecutor from its provider to
 * InteractorModule.attachmentInteractor(). That method also reads the storage repository from the
 * module's data component, so a null data component fails here with a NullPointerException.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.domain.interactors.AttachmentInteractor;
import solutions.asoftware.domain.interactors.execution.CommandExecutor;

public final class InteractorModule_AttachmentInteractorFactory implements Factory<AttachmentInteractor> {
  private final InteractorModule module;

  /**
   * Fetched anew inside each get(); the factory keeps no executor of its own.
   */
  private final Provider<CommandExecutor> commandExecutorProvider;

  public InteractorModule_AttachmentInteractorFactory(
      InteractorModule module,
      Provider<CommandExecutor> commandExecutorProvider) {
    this.module = module;
    this.commandExecutorProvider = commandExecutorProvider;
  }

  @Override
  public AttachmentInteractor get() {
    // A null interactor is rejected by checkNotNull with a NullPointerException.
    return Preconditions.checkNotNull(
        module.attachmentInteractor(commandExecutorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<AttachmentInteractor> create(
      InteractorModule module,
      Provider<CommandExecutor> commandExecutorProvider) {
    return new InteractorModule_AttachmentInteractorFactory(module, commandExecutorProvider);
  }
}
