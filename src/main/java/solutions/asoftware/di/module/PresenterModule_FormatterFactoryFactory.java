/*
 * Supplies FormatterFactory by calling PresenterModule.formatterFactory, which returns the
 * AppComponent's instance.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.features.formatters.FormatterFactory;

public final class PresenterModule_FormatterFactoryFactory implements Factory<FormatterFactory> {
  private final PresenterModule module;

  public PresenterModule_FormatterFactoryFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public FormatterFactory get() {
    // No result is stored here: each get calls the module, and a null result raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.formatterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FormatterFactory> create(PresenterModule module) {
    return new PresenterModule_FormatterFactoryFactory(module);
  }
}
