/*
 * Builds ChatAttachmentPresenter instances for the dependency injector. It keeps one provider for
 * each of the presenter's eight constructor parameters plus a members injector. Each get call asks
 * every provider for a value, constructs a fresh presenter with them, and passes it through the
 * members injector before returning it. The static create method builds a factory from the same
 * arguments in the same order.
 */
package solutions.asoftware.presentation.presenter.dedicated.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.AttachmentInteractor;
import solutions.asoftware.presentation.features.file_download.DownloadHandler;
import solutions.asoftware.presentation.features.interaction.InteractionManager;
import solutions.asoftware.presentation.features.permissions.CameraPermissions;
import solutions.asoftware.presentation.features.permissions.StoragePermissions;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.util.NetworkStateProvider;

public final class ChatAttachmentPresenter_Factory implements Factory<ChatAttachmentPresenter> {
  /**
   * Runs on each newly built presenter after its constructor, for members injected outside the
   * constructor.
   */
  private final MembersInjector<ChatAttachmentPresenter> chatAttachmentPresenterMembersInjector;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AttachmentInteractor> attachmentInteractorProvider;

  private final Provider<DownloadHandler> downloadHandlerProvider;

  private final Provider<StoragePermissions> storagePermissionsProvider;

  private final Provider<InteractionManager> interactionManagerProvider;

  /**
   * A Provider of the NetworkStateProvider; its get result, not this field, is what the presenter
   * receives.
   */
  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<CameraPermissions> cameraPermissionsProvider;

  public ChatAttachmentPresenter_Factory(
      MembersInjector<ChatAttachmentPresenter> chatAttachmentPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AttachmentInteractor> attachmentInteractorProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<StoragePermissions> storagePermissionsProvider,
      Provider<InteractionManager> interactionManagerProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<CameraPermissions> cameraPermissionsProvider) {
    // Only stores the providers without calling them, so building the factory creates no
    // dependencies.
    this.chatAttachmentPresenterMembersInjector = chatAttachmentPresenterMembersInjector;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.attachmentInteractorProvider = attachmentInteractorProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.storagePermissionsProvider = storagePermissionsProvider;
    this.interactionManagerProvider = interactionManagerProvider;
    this.networkStateProvider = networkStateProvider;
    this.cameraPermissionsProvider = cameraPermissionsProvider;
  }

  @Override
  public ChatAttachmentPresenter get() {
    // Arguments follow the constructor's parameter order, which is also the order the presenter
    // hands them to its base class: dispatcher and navigator first, then the attachment
    // dependencies, with camera permissions last.
    return MembersInjectors.injectMembers(
        chatAttachmentPresenterMembersInjector,
        new ChatAttachmentPresenter(
            eventDispatcherProvider.get(),
            screenNavigatorProvider.get(),
            attachmentInteractorProvider.get(),
            downloadHandlerProvider.get(),
            storagePermissionsProvider.get(),
            interactionManagerProvider.get(),
            networkStateProvider.get(),
            cameraPermissionsProvider.get()));
  }

  /**
   * Only forwards its arguments to the constructor; none of the providers is called until get
   * runs.
   */
  public static Factory<ChatAttachmentPresenter> create(
      MembersInjector<ChatAttachmentPresenter> chatAttachmentPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AttachmentInteractor> attachmentInteractorProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<StoragePermissions> storagePermissionsProvider,
      Provider<InteractionManager> interactionManagerProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<CameraPermissions> cameraPermissionsProvider) {
    return new ChatAttachmentPresenter_Factory(
        chatAttachmentPresenterMembersInjector,
        eventDispatcherProvider,
        screenNavigatorProvider,
        attachmentInteractorProvider,
        downloadHandlerProvider,
        storagePermissionsProvider,
        interactionManagerProvider,
        networkStateProvider,
        cameraPermissionsProvider);
  }
}
