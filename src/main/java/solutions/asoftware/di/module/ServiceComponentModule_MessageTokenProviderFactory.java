/*
 * Adapts ServiceComponentModule.messageTokenProvider to the Factory interface, exposing the result
 * as a PushTokenProvider. get() calls the module method and rejects a null result.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.domain.features.push_notifications.PushTokenProvider;

public final class ServiceComponentModule_MessageTokenProviderFactory implements Factory<PushTokenProvider> {
  private final ServiceComponentModule module;

  public ServiceComponentModule_MessageTokenProviderFactory(ServiceComponentModule module) {
    this.module = module;
  }

  @Override
  public PushTokenProvider get() {
    // The module builds a new FirebasePushTokenProvider per call, so repeated get() calls return
    // distinct objects. A null return raises NullPointerException.
    return Preconditions.checkNotNull(module.messageTokenProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushTokenProvider> create(ServiceComponentModule module) {
    return new ServiceComponentModule_MessageTokenProviderFactory(module);
  }
}
