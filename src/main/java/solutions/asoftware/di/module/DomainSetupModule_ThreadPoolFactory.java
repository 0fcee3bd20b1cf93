/*
 * Calls DomainSetupModule.threadPool() on each get(). Since that method constructs a new
 * eight-thread ThreadPoolExecutor every time, nothing here reuses a pool between calls.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class DomainSetupModule_ThreadPoolFactory implements Factory<Executor> {
  private final DomainSetupModule module;

  public DomainSetupModule_ThreadPoolFactory(DomainSetupModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return Preconditions.checkNotNull(
        module.threadPool(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<Executor> create(DomainSetupModule module) {
    return new DomainSetupModule_ThreadPoolFactory(module);
  }
}
