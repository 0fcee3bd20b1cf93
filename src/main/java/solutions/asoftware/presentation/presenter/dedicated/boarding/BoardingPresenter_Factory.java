/*
 * Builds BoardingPresenter instances for Dagger from one provider per constructor argument. Each
 * get call pulls a value from every provider, constructs a new presenter and runs the members
 * injector on it before returning it.
 */
package solutions.asoftware.presentation.presenter.dedicated.boarding;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.presentation.features.permissions.LocationPermissions;
import solutions.asoftware.presentation.features.permissions.PhoneStatePermissions;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;

public final class BoardingPresenter_Factory implements Factory<BoardingPresenter> {
  /**
   * Applied after construction for any field or method injection on the presenter; the constructor
   * arguments come from the providers below.
   */
  private final MembersInjector<BoardingPresenter> boardingPresenterMembersInjector;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PhoneStatePermissions> phoneStatePermissionsProvider;

  private final Provider<LocationPermissions> locationPermissionsProvider;

  /**
   * Keeps the providers, not their values; nothing is resolved until get is called.
   */
  public BoardingPresenter_Factory(
      MembersInjector<BoardingPresenter> boardingPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PhoneStatePermissions> phoneStatePermissionsProvider,
      Provider<LocationPermissions> locationPermissionsProvider) {
    this.boardingPresenterMembersInjector = boardingPresenterMembersInjector;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.phoneStatePermissionsProvider = phoneStatePermissionsProvider;
    this.locationPermissionsProvider = locationPermissionsProvider;
  }

  /**
   * No instance is cached here, so two calls yield two presenters; providers are read in the
   * constructor's parameter order.
   */
  @Override
  public BoardingPresenter get() {
    // injectMembers calls the injector on the new presenter and returns that same instance.
    return MembersInjectors.injectMembers(
        boardingPresenterMembersInjector,
        new BoardingPresenter(
            eventDispatcherProvider.get(),
            screenNavigatorProvider.get(),
            phoneStatePermissionsProvider.get(),
            locationPermissionsProvider.get()));
  }

  /**
   * Static helper equivalent to the constructor, returned as the Factory interface so callers need
   * not name this class.
   */
  public static Factory<BoardingPresenter> create(
      MembersInjector<BoardingPresenter> boardingPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PhoneStatePermissions> phoneStatePermissionsProvider,
      Provider<LocationPermissions> locationPermissionsProvider) {
    return new BoardingPresenter_Factory(
        boardingPresenterMembersInjector,
        eventDispatcherProvider,
        screenNavigatorProvider,
        phoneStatePermissionsProvider,
        locationPermissionsProvider);
  }
}
