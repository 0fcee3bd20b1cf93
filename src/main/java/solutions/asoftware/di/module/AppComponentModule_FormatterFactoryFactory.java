/*
 * Exposes AppComponentModule.formatterFactory() through Factory. Each get() has the module build a
 * new FormatterFactoryImpl around the activity; Preconditions.checkNotNull rejects a null result
 * with a NullPointerException and the given message.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.features.formatters.FormatterFactory;

public final class AppComponentModule_FormatterFactoryFactory implements Factory<FormatterFactory> {
  private final AppComponentModule module;

  public AppComponentModule_FormatterFactoryFactory(AppComponentModule module) {
    this.module = module;
  }

  @Override
  public FormatterFactory get() {
    return Preconditions.checkNotNull(
        module.formatterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FormatterFactory> create(AppComponentModule module) {
    return new AppComponentModule_FormatterFactoryFactory(module);
  }
}
