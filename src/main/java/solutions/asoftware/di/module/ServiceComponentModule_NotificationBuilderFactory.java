/*
 * Adapts ServiceComponentModule.notificationBuilder to the Factory interface. get() calls the
 * module method and rejects a null result.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.e_freight.util.notification.NotificationBuilder;

public final class ServiceComponentModule_NotificationBuilderFactory implements Factory<NotificationBuilder> {
  private final ServiceComponentModule module;

  public ServiceComponentModule_NotificationBuilderFactory(ServiceComponentModule module) {
    this.module = module;
  }

  @Override
  public NotificationBuilder get() {
    // The module creates a new NotificationBuilder per call, so repeated get() calls return
    // distinct objects. A null return raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.notificationBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationBuilder> create(ServiceComponentModule module) {
    return new ServiceComponentModule_NotificationBuilderFactory(module);
  }
}
