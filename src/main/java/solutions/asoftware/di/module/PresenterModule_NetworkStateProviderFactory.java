/*
 * Supplies NetworkStateProvider by calling PresenterModule.networkStateProvider, which forwards to
 * the AppComponent.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.util.NetworkStateProvider;

public final class PresenterModule_NetworkStateProviderFactory implements Factory<NetworkStateProvider> {
  private final PresenterModule module;

  public PresenterModule_NetworkStateProviderFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public NetworkStateProvider get() {
    // Each get calls the module with nothing kept here, and a null result becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.networkStateProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkStateProvider> create(PresenterModule module) {
    return new PresenterModule_NetworkStateProviderFactory(module);
  }
}
