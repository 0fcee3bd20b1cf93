/*
 * Supplies NotificationBuilder objects for injection by calling
 * AppComponentModule.notificationBuilder() on every get(). Nothing is cached here, and a null
 * result makes Preconditions.checkNotNull throw a NullPointerException with the quoted message.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.e_freight.util.notification.NotificationBuilder;

public final class AppComponentModule_NotificationBuilderFactory implements Factory<NotificationBuilder> {
  private final AppComponentModule module;

  public AppComponentModule_NotificationBuilderFactory(AppComponentModule module) {
    this.module = module;
  }

  @Override
  public NotificationBuilder get() {
    return Preconditions.checkNotNull(
        module.notificationBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; the factory only keeps the module reference it is given.
   */
  public static Factory<NotificationBuilder> create(AppComponentModule module) {
    return new AppComponentModule_NotificationBuilderFactory(module);
  }
}
