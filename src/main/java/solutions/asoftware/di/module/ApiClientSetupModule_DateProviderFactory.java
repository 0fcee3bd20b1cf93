package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.util.date.DateProvider;

/**
 * Adapts the module's date provider method to a Factory. Each get calls the module, which builds a
 * new DateProviderImpl, and throws if the result is null. Keeping a single instance is left to
 * whoever wraps this factory.
 */
public final class ApiClientSetupModule_DateProviderFactory implements Factory<DateProvider> {
  private final ApiClientSetupModule module;

  public ApiClientSetupModule_DateProviderFactory(ApiClientSetupModule module) {
    this.module = module;
  }

  @Override
  public DateProvider get() {
    return Preconditions.checkNotNull(module.dateProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DateProvider> create(ApiClientSetupModule module) {
    return new ApiClientSetupModule_DateProviderFactory(module);
  }
}
