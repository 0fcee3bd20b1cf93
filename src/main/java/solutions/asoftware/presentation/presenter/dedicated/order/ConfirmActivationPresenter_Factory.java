/*
 * Builds ConfirmActivationPresenter objects for Dagger: each get() takes one value from each of
 * four providers and passes them to the presenter constructor. It then runs the members injector
 * on the new object and returns it. The providers and the injector are fixed when the factory is
 * built and are shared by every later get() call, and create() is only a static shorthand for the
 * constructor.
 */
package solutions.asoftware.presentation.presenter.dedicated.order;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.presentation.features.device_info.DeviceInfo;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;

public final class ConfirmActivationPresenter_Factory implements Factory<ConfirmActivationPresenter> {
  private final MembersInjector<ConfirmActivationPresenter>
      confirmActivationPresenterMembersInjector;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  /**
   * Only stores the injector and providers without calling them, so nothing is resolved until
   * get() runs.
   */
  public ConfirmActivationPresenter_Factory(
      MembersInjector<ConfirmActivationPresenter> confirmActivationPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    this.confirmActivationPresenterMembersInjector = confirmActivationPresenterMembersInjector;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public ConfirmActivationPresenter get() {
    // Constructor injection comes first and member injection second, so members set by the
    // injector are not yet available while the ConfirmActivationPresenter constructor runs. The
    // argument order must match that constructor's parameter order.
    return MembersInjectors.injectMembers(
        confirmActivationPresenterMembersInjector,
        new ConfirmActivationPresenter(
            eventDispatcherProvider.get(),
            screenNavigatorProvider.get(),
            deviceInfoProvider.get(),
            sessionInteractorProvider.get()));
  }

  /**
   * Returns a new factory on every call; no instance is cached here.
   */
  public static Factory<ConfirmActivationPresenter> create(
      MembersInjector<ConfirmActivationPresenter> confirmActivationPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    return new ConfirmActivationPresenter_Factory(
        confirmActivationPresenterMembersInjector,
        eventDispatcherProvider,
        screenNavigatorProvider,
        deviceInfoProvider,
        sessionInteractorProvider);
  }
}
