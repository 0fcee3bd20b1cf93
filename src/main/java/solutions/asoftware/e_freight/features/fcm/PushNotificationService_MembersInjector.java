/*
 * Fills PushNotificationService's @Inject fields presenter and uiNotifier from their providers.
 * The fields are protected and reachable because this class is in the same package; create() and
 * the constructor only store both providers.
 */
package solutions.asoftware.e_freight.features.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.util.notification.UINotifier;
import solutions.asoftware.presentation.presenter.dedicated.MessagingServicePresenter;

@SuppressWarnings("all")
public final class PushNotificationService_MembersInjector
    implements MembersInjector<PushNotificationService> {
  private final Provider<MessagingServicePresenter> presenterProvider;

  private final Provider<UINotifier> uiNotifierProvider;

  public PushNotificationService_MembersInjector(
      Provider<MessagingServicePresenter> presenterProvider,
      Provider<UINotifier> uiNotifierProvider) {
    this.presenterProvider = presenterProvider;
    this.uiNotifierProvider = uiNotifierProvider;
  }

  public static MembersInjector<PushNotificationService> create(
      Provider<MessagingServicePresenter> presenterProvider,
      Provider<UINotifier> uiNotifierProvider) {
    return new PushNotificationService_MembersInjector(presenterProvider, uiNotifierProvider);
  }

  @Override
  public void injectMembers(PushNotificationService instance) {
    // A null service throws NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a fresh get() from both providers, assigning presenter first and
    // uiNotifier second.
    instance.presenter = presenterProvider.get();
    instance.uiNotifier = uiNotifierProvider.get();
  }

  /**
   * injectPresenter and injectUiNotifier each set one field, with no null check, so a null
   * instance fails only at the field write.
   */
  public static void injectPresenter(PushNotificationService instance,
      Provider<MessagingServicePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUiNotifier(PushNotificationService instance,
      Provider<UINotifier> uiNotifierProvider) {
    instance.uiNotifier = uiNotifierProvider.get();
  }
}
