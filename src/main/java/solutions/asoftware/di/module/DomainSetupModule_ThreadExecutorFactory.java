/*
 * Combines an Executor and a Handler, taken from their providers, into a ThreadExecutor via
 * DomainSetupModule.threadExecutor(), which builds ThreadExecutorImpl. Both dependencies are
 * resolved only inside get(), and a null result throws a NullPointerException.
 */
package solutions.asoftware.di.module;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import solutions.asoftware.domain.interactors.execution.ThreadExecutor;

public final class DomainSetupModule_ThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final DomainSetupModule module;

  private final Provider<Executor> executorProvider;

  /**
   * Supplies the Handler passed as the module method's second argument; in DomainSetupModule that
   * is the main-looper Handler.
   */
  private final Provider<Handler> uiHandlerProvider;

  public DomainSetupModule_ThreadExecutorFactory(
      DomainSetupModule module,
      Provider<Executor> executorProvider,
      Provider<Handler> uiHandlerProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.uiHandlerProvider = uiHandlerProvider;
  }

  @Override
  public ThreadExecutor get() {
    // The executor is fetched before the handler, and neither is stored, so each call asks both
    // providers again.
    return Preconditions.checkNotNull(
        module.threadExecutor(executorProvider.get(), uiHandlerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; the argument order matches it.
   */
  public static Factory<ThreadExecutor> create(
      DomainSetupModule module,
      Provider<Executor> executorProvider,
      Provider<Handler> uiHandlerProvider) {
    return new DomainSetupModule_ThreadExecutorFactory(module, executorProvider, uiHandlerProvider);
  }
}
