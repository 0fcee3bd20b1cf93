/*
 * Builds ChatUploadAttachmentPresenter instances for the dependency graph. Each get() asks each of
 * the four providers for a value and passes them to the constructor in its parameter order. It
 * then runs the members injector on the new presenter before returning it. The factory holds only
 * the providers and the injector, so whether dependencies are shared between presenters depends on
 * the providers given to it.
 */
package solutions.asoftware.presentation.presenter.dedicated.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.AttachmentInteractor;
import solutions.asoftware.domain.interactors.ChatInteractor;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;

public final class ChatUploadAttachmentPresenter_Factory implements Factory<ChatUploadAttachmentPresenter> {
  /**
   * Fills whatever injected members the constructor does not take. It runs only after the
   * presenter is fully constructed.
   */
  private final MembersInjector<ChatUploadAttachmentPresenter> chatUploadAttachmentPresenterMembersInjector;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AttachmentInteractor> attachmentInteractorProvider;

  private final Provider<ChatInteractor> chatInteractorProvider;

  public ChatUploadAttachmentPresenter_Factory(
      MembersInjector<ChatUploadAttachmentPresenter> chatUploadAttachmentPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AttachmentInteractor> attachmentInteractorProvider,
      Provider<ChatInteractor> chatInteractorProvider) {
    this.chatUploadAttachmentPresenterMembersInjector = chatUploadAttachmentPresenterMembersInjector;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.attachmentInteractorProvider = attachmentInteractorProvider;
    this.chatInteractorProvider = chatInteractorProvider;
  }

  @Override
  public ChatUploadAttachmentPresenter get() {
    // Construction comes first so the injector works on a complete object. injectMembers applies
    // the injector to that instance and returns it. The provider calls below must keep the
    // constructor's order: event dispatcher, navigator, attachment interactor, chat interactor.
    return MembersInjectors.injectMembers(
        chatUploadAttachmentPresenterMembersInjector,
        new ChatUploadAttachmentPresenter(
            eventDispatcherProvider.get(),
            screenNavigatorProvider.get(),
            attachmentInteractorProvider.get(),
            chatInteractorProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor. It keeps the same argument order, so
   * callers can build the factory without calling new themselves.
   */
  public static Factory<ChatUploadAttachmentPresenter> create(
      MembersInjector<ChatUploadAttachmentPresenter> chatUploadAttachmentPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AttachmentInteractor> attachmentInteractorProvider,
      Provider<ChatInteractor> chatInteractorProvider) {
    return new ChatUploadAttachmentPresenter_Factory(
        chatUploadAttachmentPresenterMembersInjector,
        eventDispatcherProvider,
        screenNavigatorProvider,
        attachmentInteractorProvider,
        chatInteractorProvider);
  }
}
