/*
 * Creates UpdateRequiredPresenter instances for Dagger. get() takes one value from each of the two
 * providers, builds the presenter and runs the members injector on it before returning it. It uses
 * the same build-then-inject order as TabsPresenter_Factory, and create only stores the
 * collaborators.
 */
package solutions.asoftware.presentation.presenter.dedicated;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;

/**
 * Builds a UpdateRequiredPresenter from its providers, then applies member injection to it.
 */
public final class UpdateRequiredPresenter_Factory implements Factory<UpdateRequiredPresenter> {
  /**
   * Applied after the constructor, so injected members are set only once construction has
   * finished.
   */
  private final MembersInjector<UpdateRequiredPresenter> updateRequiredPresenterMembersInjector;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public UpdateRequiredPresenter_Factory(
      MembersInjector<UpdateRequiredPresenter> updateRequiredPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.updateRequiredPresenterMembersInjector = updateRequiredPresenterMembersInjector;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public UpdateRequiredPresenter get() {
    // Returns a fresh presenter on each call. The dispatcher comes before the navigator to match
    // the constructor.
    return MembersInjectors.injectMembers(
        updateRequiredPresenterMembersInjector,
        new UpdateRequiredPresenter(eventDispatcherProvider.get(), screenNavigatorProvider.get()));
  }

  public static Factory<UpdateRequiredPresenter> create(
      MembersInjector<UpdateRequiredPresenter> updateRequiredPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new UpdateRequiredPresenter_Factory(updateRequiredPresenterMembersInjector, eventDispatcherProvider, screenNavigatorProvider);
  }
}
