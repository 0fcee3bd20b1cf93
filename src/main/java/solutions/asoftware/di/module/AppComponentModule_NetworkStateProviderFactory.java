/*
 * Exposes AppComponentModule.networkStateProvider() through Factory. Every get() calls the module,
 * which builds a new NetworkStateProviderImpl from the activity, and checkNotNull turns a null
 * result into a NullPointerException.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.util.NetworkStateProvider;

public final class AppComponentModule_NetworkStateProviderFactory implements Factory<NetworkStateProvider> {
  private final AppComponentModule module;

  public AppComponentModule_NetworkStateProviderFactory(AppComponentModule module) {
    this.module = module;
  }

  @Override
  public NetworkStateProvider get() {
    return Preconditions.checkNotNull(
        module.networkStateProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkStateProvider> create(AppComponentModule module) {
    return new AppComponentModule_NetworkStateProviderFactory(module);
  }
}
