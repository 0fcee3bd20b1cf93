/*
 * Creates PicturePreviewPresenter instances for Dagger. get asks each of the four providers for a
 * value, passes them to the presenter's constructor in the order event dispatcher, screen
 * navigator, date provider, attachment interactor, then runs the members injector on the new
 * presenter and returns it. Nothing is cached, so each call yields a new presenter, and create
 * just wraps the constructor.
 */
package solutions.asoftware.presentation.presenter.dedicated;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.AttachmentInteractor;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.util.date.DateProvider;

/**
 * Builds a PicturePreviewPresenter from its providers, then applies member injection to it.
 */
public final class PicturePreviewPresenter_Factory implements Factory<PicturePreviewPresenter> {
  /**
   * Runs after construction, for any members injected into the presenter outside its constructor.
   */
  private final MembersInjector<PicturePreviewPresenter> picturePreviewPresenterMembersInjector;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * The doubled name comes from appending Provider to the dependency's own type name.
   */
  private final Provider<DateProvider> dateProviderProvider;

  private final Provider<AttachmentInteractor> attachmentInteractorProvider;

  /**
   * Only stores what it is given; the providers are first read in get.
   */
  public PicturePreviewPresenter_Factory(
      MembersInjector<PicturePreviewPresenter> picturePreviewPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DateProvider> dateProviderProvider,
      Provider<AttachmentInteractor> attachmentInteractorProvider) {
    this.picturePreviewPresenterMembersInjector = picturePreviewPresenterMembersInjector;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dateProviderProvider = dateProviderProvider;
    this.attachmentInteractorProvider = attachmentInteractorProvider;
  }

  @Override
  public PicturePreviewPresenter get() {
    // A fresh presenter is built on every call from the providers' current values, then member
    // injection is applied before it is returned.
    return MembersInjectors.injectMembers(
        picturePreviewPresenterMembersInjector,
        new PicturePreviewPresenter(eventDispatcherProvider.get(), screenNavigatorProvider.get(), dateProviderProvider.get(), attachmentInteractorProvider.get()));
  }

  /**
   * Static alternative to the constructor with the same arguments.
   */
  public static Factory<PicturePreviewPresenter> create(
      MembersInjector<PicturePreviewPresenter> picturePreviewPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DateProvider> dateProviderProvider,
      Provider<AttachmentInteractor> attachmentInteractorProvider) {
    return new PicturePreviewPresenter_Factory(picturePreviewPresenterMembersInjector, eventDispatcherProvider, screenNavigatorProvider, dateProviderProvider, attachmentInteractorProvider);
  }
}
