/*
 * Wraps AppComponentModule.keyboardHelper() as a Factory. Each get() builds a new KeyboardHelper
 * from the activity through the module, and checkNotNull rejects a null result with a
 * NullPointerException.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.e_freight.util.KeyboardHelper;

public final class AppComponentModule_KeyboardHelperFactory implements Factory<KeyboardHelper> {
  private final AppComponentModule module;

  public AppComponentModule_KeyboardHelperFactory(AppComponentModule module) {
    this.module = module;
  }

  @Override
  public KeyboardHelper get() {
    return Preconditions.checkNotNull(
        module.keyboardHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeyboardHelper> create(AppComponentModule module) {
    return new AppComponentModule_KeyboardHelperFactory(module);
  }
}
