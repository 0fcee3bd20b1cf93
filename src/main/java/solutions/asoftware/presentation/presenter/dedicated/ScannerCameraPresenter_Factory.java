/*
 * Creates ScannerCameraPresenter instances for Dagger from two providers, the event dispatcher and
 * the screen navigator. Each get builds a new presenter from their current values, runs the
 * members injector on it and returns it, and create wraps the constructor.
 */
package solutions.asoftware.presentation.presenter.dedicated;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;

/**
 * Builds a ScannerCameraPresenter from its providers, then applies member injection to it.
 */
public final class ScannerCameraPresenter_Factory implements Factory<ScannerCameraPresenter> {
  /**
   * Used after construction for any members injected into the presenter outside its constructor.
   */
  private final MembersInjector<ScannerCameraPresenter> scannerCameraPresenterMembersInjector;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Stores the injector and providers; no provider is called here.
   */
  public ScannerCameraPresenter_Factory(
      MembersInjector<ScannerCameraPresenter> scannerCameraPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.scannerCameraPresenterMembersInjector = scannerCameraPresenterMembersInjector;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public ScannerCameraPresenter get() {
    // Nothing is cached, so every call returns a newly built and injected presenter.
    return MembersInjectors.injectMembers(
        scannerCameraPresenterMembersInjector,
        new ScannerCameraPresenter(eventDispatcherProvider.get(), screenNavigatorProvider.get()));
  }

  /**
   * Static shortcut with the constructor's arguments.
   */
  public static Factory<ScannerCameraPresenter> create(
      MembersInjector<ScannerCameraPresenter> scannerCameraPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ScannerCameraPresenter_Factory(scannerCameraPresenterMembersInjector, eventDispatcherProvider, screenNavigatorProvider);
  }
}
