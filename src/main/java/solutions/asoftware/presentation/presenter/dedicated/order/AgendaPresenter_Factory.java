/*
 * Builds AgendaPresenter instances for the dependency graph. get() asks six providers for values
 * and passes them in the presenter's constructor order, then applies the members injector and
 * returns the presenter. create is a static wrapper around the constructor with the same argument
 * order. The fields locationProvider and networkStateProvider hold Provider objects, so get()
 * calls get() on them like on the others.
 */
package solutions.asoftware.presentation.presenter.dedicated.order;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.location.provider.LocationProvider;
import solutions.asoftware.domain.interactors.TripInteractor;
import solutions.asoftware.presentation.features.formatters.FormatterFactory;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.util.NetworkStateProvider;

public final class AgendaPresenter_Factory implements Factory<AgendaPresenter> {
  /**
   * Fills injected members the constructor does not take. It runs after construction.
   */
  private final MembersInjector<AgendaPresenter> agendaPresenterMembersInjector;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<TripInteractor> tripInteractorProvider;

  /**
   * A Provider of LocationProvider, not the location provider itself. A value is drawn from it on
   * each get().
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<FormatterFactory> formatterFactoryProvider;

  public AgendaPresenter_Factory(
      MembersInjector<AgendaPresenter> agendaPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TripInteractor> tripInteractorProvider,
      Provider<LocationProvider> locationProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<FormatterFactory> formatterFactoryProvider) {
    this.agendaPresenterMembersInjector = agendaPresenterMembersInjector;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.tripInteractorProvider = tripInteractorProvider;
    this.locationProvider = locationProvider;
    this.networkStateProvider = networkStateProvider;
    this.formatterFactoryProvider = formatterFactoryProvider;
  }

  @Override
  public AgendaPresenter get() {
    // The argument order here must match AgendaPresenter's constructor: dispatcher, navigator,
    // trip interactor, location provider, network state, formatter factory. Swapping two
    // dependencies of the same type would still compile but wire them wrongly. Injection of the
    // remaining members follows construction.
    return MembersInjectors.injectMembers(
        agendaPresenterMembersInjector,
        new AgendaPresenter(
            eventDispatcherProvider.get(),
            screenNavigatorProvider.get(),
            tripInteractorProvider.get(),
            locationProvider.get(),
            networkStateProvider.get(),
            formatterFactoryProvider.get()));
  }

  /**
   * Forwards all seven arguments unchanged, in constructor order.
   */
  public static Factory<AgendaPresenter> create(
      MembersInjector<AgendaPresenter> agendaPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TripInteractor> tripInteractorProvider,
      Provider<LocationProvider> locationProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<FormatterFactory> formatterFactoryProvider) {
    return new AgendaPresenter_Factory(
        agendaPresenterMembersInjector,
        eventDispatcherProvider,
        screenNavigatorProvider,
        tripInteractorProvider,
        locationProvider,
        networkStateProvider,
        formatterFactoryProvider);
  }
}
