/*
 * Creates OrderUploadAttachmentPresenter objects for Dagger from four providers and a members
 * injector. Each get() fetches one value per provider, calls the presenter constructor with them,
 * then applies the members injector to the new object and returns it. create() is a static wrapper
 * that returns a new factory holding the same five arguments.
 */
package solutions.asoftware.presentation.presenter.dedicated.order;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.AttachmentInteractor;
import solutions.asoftware.domain.interactors.TripInteractor;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;

public final class OrderUploadAttachmentPresenter_Factory
    implements Factory<OrderUploadAttachmentPresenter> {
  /**
   * Applied only after the constructor returns, so the presenter constructor cannot rely on
   * members this injector sets.
   */
  private final MembersInjector<OrderUploadAttachmentPresenter>
      orderUploadAttachmentPresenterMembersInjector;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AttachmentInteractor> attachmentInteractorProvider;

  private final Provider<TripInteractor> tripInteractorProvider;

  /**
   * Stores references only; the providers are not called until get().
   */
  public OrderUploadAttachmentPresenter_Factory(
      MembersInjector<OrderUploadAttachmentPresenter>
          orderUploadAttachmentPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AttachmentInteractor> attachmentInteractorProvider,
      Provider<TripInteractor> tripInteractorProvider) {
    this.orderUploadAttachmentPresenterMembersInjector =
        orderUploadAttachmentPresenterMembersInjector;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.attachmentInteractorProvider = attachmentInteractorProvider;
    this.tripInteractorProvider = tripInteractorProvider;
  }

  @Override
  public OrderUploadAttachmentPresenter get() {
    // The argument order mirrors OrderUploadAttachmentPresenter's constructor: dispatcher,
    // navigator, attachment interactor, then trip interactor. The first three are passed on to
    // BaseUploadAttachmentPresenter.
    return MembersInjectors.injectMembers(
        orderUploadAttachmentPresenterMembersInjector,
        new OrderUploadAttachmentPresenter(
            eventDispatcherProvider.get(),
            screenNavigatorProvider.get(),
            attachmentInteractorProvider.get(),
            tripInteractorProvider.get()));
  }

  /**
   * Returns a separate factory on each call, with no caching.
   */
  public static Factory<OrderUploadAttachmentPresenter> create(
      MembersInjector<OrderUploadAttachmentPresenter>
          orderUploadAttachmentPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AttachmentInteractor> attachmentInteractorProvider,
      Provider<TripInteractor> tripInteractorProvider) {
    return new OrderUploadAttachmentPresenter_Factory(
        orderUploadAttachmentPresenterMembersInjector,
        eventDispatcherProvider,
        screenNavigatorProvider,
        attachmentInteractorProvider,
        tripInteractorProvider);
  }
}
