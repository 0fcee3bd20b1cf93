/*
 * Adapts ServiceComponentModule.uiNotifier to the Factory interface. It holds the module and a
 * Provider for NotificationBuilder. get() resolves a builder and passes it to the module method,
 * which pairs it with the module's context, then rejects a null result.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.e_freight.util.notification.NotificationBuilder;
import solutions.asoftware.e_freight.util.notification.UINotifier;

public final class ServiceComponentModule_UiNotifierFactory implements Factory<UINotifier> {
  private final ServiceComponentModule module;

  private final Provider<NotificationBuilder> notificationBuilderProvider;

  public ServiceComponentModule_UiNotifierFactory(ServiceComponentModule module, Provider<NotificationBuilder> notificationBuilderProvider) {
    this.module = module;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  @Override
  public UINotifier get() {
    // The builder is fetched on every call, so each call yields a new notifier around whatever
    // builder the provider returns. A null return raises NullPointerException.
    return Preconditions.checkNotNull(module.uiNotifier(notificationBuilderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UINotifier> create(ServiceComponentModule module, Provider<NotificationBuilder> notificationBuilderProvider) {
    return new ServiceComponentModule_UiNotifierFactory(module, notificationBuilderProvider);
  }
}
