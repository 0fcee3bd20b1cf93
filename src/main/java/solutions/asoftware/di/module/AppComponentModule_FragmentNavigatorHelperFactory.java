/*
 * Wraps AppComponentModule.fragmentNavigatorHelper() as a Factory. Each get() makes the module
 * read the activity's support fragment manager at that moment and create a new helper with it; a
 * null return fails checkNotNull.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.e_freight.fragments.navigation.FragmentNavigatorHelper;

public final class AppComponentModule_FragmentNavigatorHelperFactory implements Factory<FragmentNavigatorHelper> {
  private final AppComponentModule module;

  public AppComponentModule_FragmentNavigatorHelperFactory(AppComponentModule module) {
    this.module = module;
  }

  @Override
  public FragmentNavigatorHelper get() {
    return Preconditions.checkNotNull(
        module.fragmentNavigatorHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentNavigatorHelper> create(AppComponentModule module) {
    return new AppComponentModule_FragmentNavigatorHelperFactory(module);
  }
}
