/*
 * Delegates each get() to AppComponentModule.playServicesResolver() and returns that
 * PlayServicesResolver, so nothing is stored between calls.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.util.PlayServicesResolver;

public final class AppComponentModule_PlayServicesResolverFactory implements Factory<PlayServicesResolver> {
  private final AppComponentModule module;

  public AppComponentModule_PlayServicesResolverFactory(AppComponentModule module) {
    this.module = module;
  }

  @Override
  public PlayServicesResolver get() {
    // checkNotNull makes a null from the module fail immediately with this NullPointerException
    // message.
    return Preconditions.checkNotNull(
        module.playServicesResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<PlayServicesResolver> create(AppComponentModule module) {
    return new AppComponentModule_PlayServicesResolverFactory(module);
  }
}
