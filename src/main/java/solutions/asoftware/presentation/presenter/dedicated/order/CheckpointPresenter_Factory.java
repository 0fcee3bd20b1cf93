/*
 * Builds CheckpointPresenter instances for the dependency graph. get() asks the dispatcher,
 * navigator, trip interactor and formatter factory providers for values in constructor order. It
 * then applies the members injector to the new presenter and returns it. create is a static
 * wrapper around the constructor.
 */
package solutions.asoftware.presentation.presenter.dedicated.order;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.TripInteractor;
import solutions.asoftware.presentation.features.formatters.FormatterFactory;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;

public final class CheckpointPresenter_Factory implements Factory<CheckpointPresenter> {
  /**
   * Fills injected members the constructor does not take. It is applied once the presenter exists.
   */
  private final MembersInjector<CheckpointPresenter> checkpointPresenterMembersInjector;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<TripInteractor> tripInteractorProvider;

  private final Provider<FormatterFactory> formatterFactoryProvider;

  public CheckpointPresenter_Factory(
      MembersInjector<CheckpointPresenter> checkpointPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TripInteractor> tripInteractorProvider,
      Provider<FormatterFactory> formatterFactoryProvider) {
    this.checkpointPresenterMembersInjector = checkpointPresenterMembersInjector;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.tripInteractorProvider = tripInteractorProvider;
    this.formatterFactoryProvider = formatterFactoryProvider;
  }

  @Override
  public CheckpointPresenter get() {
    // Constructs first, then injects members. injectMembers returns the same presenter, which is
    // what get() hands back.
    return MembersInjectors.injectMembers(
        checkpointPresenterMembersInjector,
        new CheckpointPresenter(
            eventDispatcherProvider.get(),
            screenNavigatorProvider.get(),
            tripInteractorProvider.get(),
            formatterFactoryProvider.get()));
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor.
   */
  public static Factory<CheckpointPresenter> create(
      MembersInjector<CheckpointPresenter> checkpointPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TripInteractor> tripInteractorProvider,
      Provider<FormatterFactory> formatterFactoryProvider) {
    return new CheckpointPresenter_Factory(
        checkpointPresenterMembersInjector,
        eventDispatcherProvider,
        screenNavigatorProvider,
        tripInteractorProvider,
        formatterFactoryProvider);
  }
}
