/*
 * Fills the two injected fields of a LocationService from the providers it is given. injectMembers
 * sets both fields at once, and each static helper sets one. Every injection calls the provider's
 * get(), so the field receives whatever that provider supplies at that moment.
 */
package solutions.asoftware.e_freight.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.e_freight.util.notification.NotificationBuilder;
import solutions.asoftware.presentation.presenter.dedicated.LocationServicePresenter;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<LocationServicePresenter> presenterProvider;

  private final Provider<NotificationBuilder> notificationBuilderProvider;

  public LocationService_MembersInjector(
      Provider<LocationServicePresenter> presenterProvider,
      Provider<NotificationBuilder> notificationBuilderProvider) {
    this.presenterProvider = presenterProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  public static MembersInjector<LocationService> create(
      Provider<LocationServicePresenter> presenterProvider,
      Provider<NotificationBuilder> notificationBuilderProvider) {
    return new LocationService_MembersInjector(presenterProvider, notificationBuilderProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    // A null target fails at once with NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.notificationBuilder = notificationBuilderProvider.get();
  }

  /**
   * Sets only the presenter field and leaves notificationBuilder untouched; callers that need both
   * fields must also call injectNotificationBuilder or use injectMembers.
   */
  public static void injectPresenter(
      LocationService instance, Provider<LocationServicePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectNotificationBuilder(
      LocationService instance, Provider<NotificationBuilder> notificationBuilderProvider) {
    instance.notificationBuilder = notificationBuilderProvider.get();
  }
}
