/*
 * Creates a UINotifier by taking a NotificationBuilder from its provider and passing it to
 * AppComponentModule.uiNotifier(). The builder is looked up at each get(), so the notifier always
 * receives whatever that provider currently yields. A null notifier throws a NullPointerException.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.e_freight.util.notification.NotificationBuilder;
import solutions.asoftware.e_freight.util.notification.UINotifier;

public final class AppComponentModule_UiNotifierFactory implements Factory<UINotifier> {
  private final AppComponentModule module;

  /**
   * Resolved lazily; it is not touched until get() is called.
   */
  private final Provider<NotificationBuilder> notificationBuilderProvider;

  public AppComponentModule_UiNotifierFactory(
      AppComponentModule module, Provider<NotificationBuilder> notificationBuilderProvider) {
    this.module = module;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  @Override
  public UINotifier get() {
    // The builder is fetched before uiNotifier runs; a failure in the provider stops the call
    // before the module is reached.
    return Preconditions.checkNotNull(
        module.uiNotifier(notificationBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<UINotifier> create(
      AppComponentModule module, Provider<NotificationBuilder> notificationBuilderProvider) {
    return new AppComponentModule_UiNotifierFactory(module, notificationBuilderProvider);
  }
}
