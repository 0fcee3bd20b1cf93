/*
 * Builds AgendaChangePresenter instances for the dependency graph. get() asks the event
 * dispatcher, navigator and trip interactor providers for values and passes them in constructor
 * order. It then applies the members injector to the finished presenter and returns it. create is
 * a static wrapper around the constructor.
 */
package solutions.asoftware.presentation.presenter.dedicated.order;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.TripInteractor;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;

public final class AgendaChangePresenter_Factory implements Factory<AgendaChangePresenter> {
  /**
   * Fills injected members the constructor does not take. It is applied after construction.
   */
  private final MembersInjector<AgendaChangePresenter> agendaChangePresenterMembersInjector;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<TripInteractor> tripInteractorProvider;

  public AgendaChangePresenter_Factory(
      MembersInjector<AgendaChangePresenter> agendaChangePresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TripInteractor> tripInteractorProvider) {
    this.agendaChangePresenterMembersInjector = agendaChangePresenterMembersInjector;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.tripInteractorProvider = tripInteractorProvider;
  }

  @Override
  public AgendaChangePresenter get() {
    // The constructor call must finish before injectMembers runs. injectMembers returns the same
    // instance it was given.
    return MembersInjectors.injectMembers(
        agendaChangePresenterMembersInjector,
        new AgendaChangePresenter(
            eventDispatcherProvider.get(), screenNavigatorProvider.get(), tripInteractorProvider.get()));
  }

  /**
   * Only forwards its arguments, in the same order, to the constructor.
   */
  public static Factory<AgendaChangePresenter> create(
      MembersInjector<AgendaChangePresenter> agendaChangePresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TripInteractor> tripInteractorProvider) {
    return new AgendaChangePresenter_Factory(
        agendaChangePresenterMembersInjector,
        eventDispatcherProvider,
        screenNavigatorProvider,
        tripInteractorProvider);
  }
}
