/*
 * Creates ScannerCropPresenter instances for Dagger. Each get reads the event dispatcher and
 * screen navigator providers, builds a new presenter from them, applies the members injector and
 * returns the result; create simply forwards to the constructor.
 */
package solutions.asoftware.presentation.presenter.dedicated;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;

/**
 * Builds a ScannerCropPresenter from its providers, then applies member injection to it.
 */
public final class ScannerCropPresenter_Factory implements Factory<ScannerCropPresenter> {
  /**
   * Runs on each new presenter after construction, for members injected outside its constructor.
   */
  private final MembersInjector<ScannerCropPresenter> scannerCropPresenterMembersInjector;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Only keeps references; the providers are not called until get.
   */
  public ScannerCropPresenter_Factory(
      MembersInjector<ScannerCropPresenter> scannerCropPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.scannerCropPresenterMembersInjector = scannerCropPresenterMembersInjector;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public ScannerCropPresenter get() {
    // Each call makes a separate presenter, using whatever the providers return at that moment.
    return MembersInjectors.injectMembers(
        scannerCropPresenterMembersInjector,
        new ScannerCropPresenter(eventDispatcherProvider.get(), screenNavigatorProvider.get()));
  }

  /**
   * Static shortcut with the constructor's arguments.
   */
  public static Factory<ScannerCropPresenter> create(
      MembersInjector<ScannerCropPresenter> scannerCropPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ScannerCropPresenter_Factory(scannerCropPresenterMembersInjector, eventDispatcherProvider, screenNavigatorProvider);
  }
}
