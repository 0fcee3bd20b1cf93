/*
 * Adapts AppComponentModule.navigationState() to Factory. Each get() has the module create a new
 * FragmentNavigationState; a null return is rejected by checkNotNull with a NullPointerException
 * carrying the given message.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.presenter.navigation.NavigationState;

public final class AppComponentModule_NavigationStateFactory implements Factory<NavigationState> {
  private final AppComponentModule module;

  public AppComponentModule_NavigationStateFactory(AppComponentModule module) {
    this.module = module;
  }

  @Override
  public NavigationState get() {
    return Preconditions.checkNotNull(
        module.navigationState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NavigationState> create(AppComponentModule module) {
    return new AppComponentModule_NavigationStateFactory(module);
  }
}
