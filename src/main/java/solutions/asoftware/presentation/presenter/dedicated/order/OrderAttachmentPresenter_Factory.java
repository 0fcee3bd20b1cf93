/*
 * Assembles OrderAttachmentPresenter objects for Dagger. Eight providers, one per constructor
 * parameter, and a members injector are held in final fields. get() resolves each provider once
 * per call, builds a new presenter from those values in the constructor's parameter order, and
 * then lets the members injector fill any injected members of the new object before returning it.
 * The static create() only wraps the constructor, so a holder of the returned Factory gets a fresh
 * presenter from each get() call.
 */
package solutions.asoftware.presentation.presenter.dedicated.order;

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

public final class OrderAttachmentPresenter_Factory implements Factory<OrderAttachmentPresenter> {
  /**
   * Runs after construction, so members it injects cannot be used inside the
   * OrderAttachmentPresenter constructor.
   */
  private final MembersInjector<OrderAttachmentPresenter> orderAttachmentPresenterMembersInjector;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AttachmentInteractor> attachmentInteractorProvider;

  private final Provider<DownloadHandler> downloadHandlerProvider;

  private final Provider<StoragePermissions> storagePermissionsProvider;

  private final Provider<InteractionManager> interactionManagerProvider;

  /**
   * Holds a Provider of NetworkStateProvider; get() calls its get() to obtain the seventh
   * constructor argument.
   */
  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<CameraPermissions> cameraPermissionsProvider;

  /**
   * Only stores its arguments and calls none of the providers, so building the factory creates no
   * dependency.
   */
  public OrderAttachmentPresenter_Factory(
      MembersInjector<OrderAttachmentPresenter> orderAttachmentPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AttachmentInteractor> attachmentInteractorProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<StoragePermissions> storagePermissionsProvider,
      Provider<InteractionManager> interactionManagerProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<CameraPermissions> cameraPermissionsProvider) {
    this.orderAttachmentPresenterMembersInjector = orderAttachmentPresenterMembersInjector;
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
  public OrderAttachmentPresenter get() {
    // Java evaluates the provider get() calls left to right, so dependencies are obtained from
    // eventDispatcherProvider first and cameraPermissionsProvider last. Whether each one is a new
    // object or a shared one depends on how that provider is bound.
    return MembersInjectors.injectMembers(
        orderAttachmentPresenterMembersInjector,
        new OrderAttachmentPresenter(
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
   * Static entry point that takes the same nine arguments as the constructor, in the same order,
   * and returns a new factory on each call.
   */
  public static Factory<OrderAttachmentPresenter> create(
      MembersInjector<OrderAttachmentPresenter> orderAttachmentPresenterMembersInjector,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AttachmentInteractor> attachmentInteractorProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<StoragePermissions> storagePermissionsProvider,
      Provider<InteractionManager> interactionManagerProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<CameraPermissions> cameraPermissionsProvider) {
    return new OrderAttachmentPresenter_Factory(
        orderAttachmentPresenterMembersInjector,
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
