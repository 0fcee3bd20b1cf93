/*
 * Supplies ThreadingUtil by calling AppComponentModule.threadingUtil() on every get(). There is no
 * caching here, and a null result throws a NullPointerException.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.e_freight.util.thread.ThreadingUtil;

public final class AppComponentModule_ThreadingUtilFactory implements Factory<ThreadingUtil> {
  private final AppComponentModule module;

  public AppComponentModule_ThreadingUtilFactory(AppComponentModule module) {
    this.module = module;
  }

  @Override
  public ThreadingUtil get() {
    return Preconditions.checkNotNull(
        module.threadingUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<ThreadingUtil> create(AppComponentModule module) {
    return new AppComponentModule_ThreadingUtilFactory(module);
  }
}
