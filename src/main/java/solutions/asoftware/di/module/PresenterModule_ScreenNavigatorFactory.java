/*
 * Supplies ScreenNavigator by calling PresenterModule.screenNavigator, which forwards to the
 * AppComponent.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;

public final class PresenterModule_ScreenNavigatorFactory implements Factory<ScreenNavigator> {
  private final PresenterModule module;

  public PresenterModule_ScreenNavigatorFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ScreenNavigator get() {
    // Calls the module on every get, and a null result throws a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNull(
            module.screenNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenNavigator> create(PresenterModule module) {
    return new PresenterModule_ScreenNavigatorFactory(module);
  }
}
