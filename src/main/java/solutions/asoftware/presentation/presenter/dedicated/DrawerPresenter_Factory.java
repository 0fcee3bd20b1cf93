/*
 * Dagger factory that builds a DrawerPresenter. Each get call pulls one value from each of the
 * three providers, passes them to the constructor, then runs the members injector on the new
 * instance before returning it. The static create method only wraps its four arguments in a new
 * factory. Whether a provider hands back a shared or a new object is decided by the provider
 * itself, not by this class.
 */
package solutions.asoftware.presentation.presenter.dedicated;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;

public final class DrawerPresenter_Factory implements Factory<DrawerPresenter> {
  /**
   * Applied to every presenter after construction, to fill any members that Dagger injects after
   * the constructor.
   */
  private final MembersInjector<DrawerPresenter> drawerPresenterMembersInjector;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  public DrawerPresenter_Factory(
      MembersInjector<DrawerPresenter> drawerPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    this.drawerPresenterMembersInjector = drawerPresenterMembersInjector;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public DrawerPresenter get() {
    // Constructor injection comes first and member injection second, so injected members are set
    // on a fully constructed presenter. Every call builds a new presenter.
    return MembersInjectors.injectMembers(
        drawerPresenterMembersInjector,
        new DrawerPresenter(
            eventDispatcherProvider.get(),
            screenNavigatorProvider.get(),
            sessionInteractorProvider.get()));
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same four arguments.
   */
  public static Factory<DrawerPresenter> create(
      MembersInjector<DrawerPresenter> drawerPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    return new DrawerPresenter_Factory(
        drawerPresenterMembersInjector,
        eventDispatcherProvider,
        screenNavigatorProvider,
        sessionInteractorProvider);
  }
}
