/*
 * Supplies PushTokenProvider by calling PresenterModule.messageTokenProvider, which forwards to
 * the AppComponent accessor of the same name.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.domain.features.push_notifications.PushTokenProvider;

public final class PresenterModule_MessageTokenProviderFactory implements Factory<PushTokenProvider> {
  private final PresenterModule module;

  public PresenterModule_MessageTokenProviderFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PushTokenProvider get() {
    // The module is asked on every get, and a null return throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
            module.messageTokenProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushTokenProvider> create(PresenterModule module) {
    return new PresenterModule_MessageTokenProviderFactory(module);
  }
}
