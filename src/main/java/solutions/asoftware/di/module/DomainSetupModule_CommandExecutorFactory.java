/*
 * Builds a CommandExecutor by resolving a ThreadExecutor and an EventDispatcher from their
 * providers and passing them to DomainSetupModule.commandExecutor(), which wraps them in
 * CommandExecutorImpl. Both dependencies are resolved at get() time, in argument order, and the
 * result is not cached here. A null result throws a NullPointerException.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.execution.CommandExecutor;
import solutions.asoftware.domain.interactors.execution.ThreadExecutor;

public final class DomainSetupModule_CommandExecutorFactory implements Factory<CommandExecutor> {
  private final DomainSetupModule module;

  /**
   * Looked up lazily; its own factory builds the ThreadExecutor from the pool and the main-thread
   * handler.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public DomainSetupModule_CommandExecutorFactory(
      DomainSetupModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public CommandExecutor get() {
    // The thread executor is resolved before the dispatcher because Java evaluates arguments left
    // to right.
    return Preconditions.checkNotNull(
        module.commandExecutor(threadExecutorProvider.get(), eventDispatcherProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; the providers go in the same order as in the constructor.
   */
  public static Factory<CommandExecutor> create(
      DomainSetupModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new DomainSetupModule_CommandExecutorFactory(module, threadExecutorProvider, eventDispatcherProvider);
  }
}
