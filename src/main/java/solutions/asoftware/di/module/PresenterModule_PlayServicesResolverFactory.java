/*
 * Supplies PlayServicesResolver by calling PresenterModule.playServicesResolver, which forwards to
 * the AppComponent.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.util.PlayServicesResolver;

public final class PresenterModule_PlayServicesResolverFactory implements Factory<PlayServicesResolver> {
  private final PresenterModule module;

  public PresenterModule_PlayServicesResolverFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PlayServicesResolver get() {
    // No caching happens here: each get calls the module, and a null return throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.playServicesResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayServicesResolver> create(PresenterModule module) {
    return new PresenterModule_PlayServicesResolverFactory(module);
  }
}
