/*
 * Wraps AppComponentModule.messageTokenProvider() as a Factory for PushTokenProvider. Each get()
 * makes the module create a new FirebasePushTokenProvider, and Preconditions.checkNotNull throws a
 * NullPointerException with the given message if null comes back.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.domain.features.push_notifications.PushTokenProvider;

public final class AppComponentModule_MessageTokenProviderFactory implements Factory<PushTokenProvider> {
  private final AppComponentModule module;

  public AppComponentModule_MessageTokenProviderFactory(AppComponentModule module) {
    this.module = module;
  }

  @Override
  public PushTokenProvider get() {
    return Preconditions.checkNotNull(
        module.messageTokenProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushTokenProvider> create(AppComponentModule module) {
    return new AppComponentModule_MessageTokenProviderFactory(module);
  }
}
