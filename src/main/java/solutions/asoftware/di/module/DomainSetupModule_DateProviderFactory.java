/*
 * Delegates get() to DomainSetupModule.dateProvider(). Because that method constructs a new
 * DateProviderImpl each time, every call here returns a fresh object unless the binding is cached
 * elsewhere.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.util.date.DateProvider;

public final class DomainSetupModule_DateProviderFactory implements Factory<DateProvider> {
  private final DomainSetupModule module;

  public DomainSetupModule_DateProviderFactory(DomainSetupModule module) {
    this.module = module;
  }

  @Override
  public DateProvider get() {
    return Preconditions.checkNotNull(
        module.dateProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<DateProvider> create(DomainSetupModule module) {
    return new DomainSetupModule_DateProviderFactory(module);
  }
}
