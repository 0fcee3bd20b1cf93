/*
 * Returns the Handler from DomainSetupModule.mainThreadHandler(). That method builds a new
 * main-looper Handler on each call, so repeated get() calls produce distinct Handler objects.
 */
package solutions.asoftware.di.module;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainSetupModule_MainThreadHandlerFactory implements Factory<Handler> {
  private final DomainSetupModule module;

  public DomainSetupModule_MainThreadHandlerFactory(DomainSetupModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return Preconditions.checkNotNull(
        module.mainThreadHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<Handler> create(DomainSetupModule module) {
    return new DomainSetupModule_MainThreadHandlerFactory(module);
  }
}
