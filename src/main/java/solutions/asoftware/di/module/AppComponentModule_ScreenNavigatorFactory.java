/*
 * Builds a ScreenNavigator from two injected dependencies, a FragmentNavigatorHelper and a
 * NavigationState, by passing them to AppComponentModule.screenNavigator(). The two dependencies
 * are held as Providers and are only resolved when get() runs, not when the factory is
 * constructed. A null result throws a NullPointerException, and this factory keeps no instance
 * between calls.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.e_freight.fragments.navigation.FragmentNavigatorHelper;
import solutions.asoftware.presentation.presenter.navigation.NavigationState;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;

public final class AppComponentModule_ScreenNavigatorFactory implements Factory<ScreenNavigator> {
  private final AppComponentModule module;

  /**
   * Source of the helper argument; queried again on each get().
   */
  private final Provider<FragmentNavigatorHelper> navigatorHelperProvider;

  private final Provider<NavigationState> navigationStateProvider;

  public AppComponentModule_ScreenNavigatorFactory(
      AppComponentModule module,
      Provider<FragmentNavigatorHelper> navigatorHelperProvider,
      Provider<NavigationState> navigationStateProvider) {
    this.module = module;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.navigationStateProvider = navigationStateProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the helper provider is asked before the
   * navigation-state provider; if either one throws, screenNavigator is never called.
   */
  @Override
  public ScreenNavigator get() {
    return Preconditions.checkNotNull(
        module.screenNavigator(navigatorHelperProvider.get(), navigationStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; the argument order must match it.
   */
  public static Factory<ScreenNavigator> create(
      AppComponentModule module,
      Provider<FragmentNavigatorHelper> navigatorHelperProvider,
      Provider<NavigationState> navigationStateProvider) {
    return new AppComponentModule_ScreenNavigatorFactory(module, navigatorHelperProvider, navigationStateProvider);
  }
}
