/*
 * Wires the UI layer's dependency graph and injects activities, fragments and views on request. A
 * Builder collects an AppComponentModule and a PresentationComponent, and build() refuses to
 * continue unless both are set. The private constructor then runs initialize exactly once. That
 * method turns every module binding into a DoubleCheck-memoized provider and every presenter, date
 * or executor binding into a small delegating provider over the PresentationComponent. It then
 * feeds those providers into one MembersInjector per target type. Each inject overload only
 * forwards its target to the matching injector, so all object creation happens lazily when an
 * injector asks a provider for a value.
 */
package solutions.asoftware.di;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.di.module.AppComponentModule;
import solutions.asoftware.di.module.AppComponentModule_DialogFactoryFactory;
import solutions.asoftware.di.module.AppComponentModule_DialogManagerFactory;
import solutions.asoftware.di.module.AppComponentModule_ImageCaptureCacheFactory;
import solutions.asoftware.di.module.AppComponentModule_ImageProcessorFactory;
import solutions.asoftware.di.module.AppComponentModule_KeyboardHelperFactory;
import solutions.asoftware.di.module.AppComponentModule_LocationProviderImplFactory;
import solutions.asoftware.di.module.AppComponentModule_NotificationBuilderFactory;
import solutions.asoftware.di.module.AppComponentModule_PermissionsManagerFactory;
import solutions.asoftware.di.module.AppComponentModule_ThreadingUtilFactory;
import solutions.asoftware.di.module.AppComponentModule_UiNotifierFactory;
import solutions.asoftware.domain.interactors.execution.ThreadExecutor;
import solutions.asoftware.e_freight.activities.MasterActivity;
import solutions.asoftware.e_freight.activities.MasterActivity_MembersInjector;
import solutions.asoftware.e_freight.features.image_processing.ImageProcessor;
import solutions.asoftware.e_freight.features.image_processing.cache.ImageCaptureCache;
import solutions.asoftware.e_freight.features.location.LocationProviderImpl;
import solutions.asoftware.e_freight.features.permissions.PermissionsManager;
import solutions.asoftware.e_freight.fragments.DrawerFragment;
import solutions.asoftware.e_freight.fragments.DrawerFragment_MembersInjector;
import solutions.asoftware.e_freight.fragments.dedicated.GpsIsWorkingFragment;
import solutions.asoftware.e_freight.fragments.dedicated.GpsIsWorkingFragment_MembersInjector;
import solutions.asoftware.e_freight.fragments.dedicated.TabsFragment;
import solutions.asoftware.e_freight.fragments.dedicated.TabsFragment_MembersInjector;
import solutions.asoftware.e_freight.fragments.dedicated.UpdateRequiredFragment;
import solutions.asoftware.e_freight.fragments.dedicated.UpdateRequiredFragment_MembersInjector;
import solutions.asoftware.e_freight.fragments.dedicated.agenda.AgendaFragment;
import solutions.asoftware.e_freight.fragments.dedicated.agenda.AgendaFragment_MembersInjector;
import solutions.asoftware.e_freight.fragments.dedicated.agenda.CheckpointFragment;
import solutions.asoftware.e_freight.fragments.dedicated.agenda.CheckpointFragment_MembersInjector;
import solutions.asoftware.e_freight.fragments.dedicated.attachment.OrderUploadAttachmentFragment;
import solutions.asoftware.e_freight.fragments.dedicated.attachment.OrderUploadAttachmentFragment_MembersInjector;
import solutions.asoftware.e_freight.fragments.dedicated.camera.PicturePreviewFragment;
import solutions.asoftware.e_freight.fragments.dedicated.camera.PicturePreviewFragment_MembersInjector;
import solutions.asoftware.e_freight.fragments.dedicated.chat.ChatFragment;
import solutions.asoftware.e_freight.fragments.dedicated.chat.ChatFragment_MembersInjector;
import solutions.asoftware.e_freight.fragments.dedicated.login.BoardingFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.BoardingFragment_MembersInjector;
import solutions.asoftware.e_freight.fragments.dedicated.login.ConfirmActivationFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.ConfirmActivationFragment_MembersInjector;
import solutions.asoftware.e_freight.fragments.dedicated.login.DeviceNotLinkedFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.DeviceNotLinkedFragment_MembersInjector;
import solutions.asoftware.e_freight.fragments.dedicated.login.EnterPhoneFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.EnterPhoneFragment_MembersInjector;
import solutions.asoftware.e_freight.fragments.dedicated.login.LocationPermissionsDeniedFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.LocationPermissionsDeniedFragment_MembersInjector;
import solutions.asoftware.e_freight.fragments.dedicated.login.SplashFragment;
import solutions.asoftware.e_freight.fragments.dedicated.login.SplashFragment_MembersInjector;
import solutions.asoftware.e_freight.fragments.dedicated.scanner.ScannerCameraFragment;
import solutions.asoftware.e_freight.fragments.dedicated.scanner.ScannerCameraFragment_MembersInjector;
import solutions.asoftware.e_freight.fragments.dedicated.scanner.ScannerCropFragment;
import solutions.asoftware.e_freight.fragments.dedicated.scanner.ScannerCropFragment_MembersInjector;
import solutions.asoftware.e_freight.util.KeyboardHelper;
import solutions.asoftware.e_freight.util.notification.NotificationBuilder;
import solutions.asoftware.e_freight.util.notification.UINotifier;
import solutions.asoftware.e_freight.util.thread.ThreadingUtil;
import solutions.asoftware.e_freight.widgets.CropImageView;
import solutions.asoftware.e_freight.widgets.CropImageView_MembersInjector;
import solutions.asoftware.e_freight.widgets.MessageInputView;
import solutions.asoftware.e_freight.widgets.MessageInputView_MembersInjector;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.dedicated.DrawerPresenter;
import solutions.asoftware.presentation.presenter.dedicated.LocationPermissionsDeniedPresenter;
import solutions.asoftware.presentation.presenter.dedicated.MasterPresenter;
import solutions.asoftware.presentation.presenter.dedicated.PicturePreviewPresenter;
import solutions.asoftware.presentation.presenter.dedicated.ScannerCameraPresenter;
import solutions.asoftware.presentation.presenter.dedicated.ScannerCropPresenter;
import solutions.asoftware.presentation.presenter.dedicated.TabsPresenter;
import solutions.asoftware.presentation.presenter.dedicated.UpdateRequiredPresenter;
import solutions.asoftware.presentation.presenter.dedicated.boarding.BoardingPresenter;
import solutions.asoftware.presentation.presenter.dedicated.boarding.DeviceNotLinkedPresenter;
import solutions.asoftware.presentation.presenter.dedicated.boarding.EnterPhonePresenter;
import solutions.asoftware.presentation.presenter.dedicated.boarding.SplashPresenter;
import solutions.asoftware.presentation.presenter.dedicated.chat.ChatAttachmentPresenter;
import solutions.asoftware.presentation.presenter.dedicated.chat.ChatPresenter;
import solutions.asoftware.presentation.presenter.dedicated.chat.ChatUploadAttachmentPresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.AgendaChangePresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.AgendaPresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.CheckpointPresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.ConfirmActivationPresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.OrderAttachmentPresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.OrderUploadAttachmentPresenter;
import solutions.asoftware.util.date.DateProvider;

/**
 * An instance keeps its providers in fields for its whole life, so each DoubleCheck-wrapped object
 * lives exactly as long as this component. Two components built from separate builders share
 * nothing, even when given the same module and presentation component, because each wraps its own
 * factories in new DoubleCheck providers.
 */
public final class DaggerUIComponent implements UIComponent {
  /**
   * Provider fields come in two kinds. The ten module-backed ones (permissions, dialogs, location,
   * keyboard, image processor, capture cache, threading, notification builder, UI notifier) are
   * wrapped in DoubleCheck and hand out one shared instance. The rest delegate each get() to the
   * PresentationComponent through a nested Provider class and add no caching of their own.
   */
  private Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * Read by the MasterActivity injector only; every get() reaches
   * presentationComponent.masterPresenter().
   */
  private Provider<MasterPresenter> masterPresenterProvider;

  /**
   * Shared by every injector except those for CropImageView and MessageInputView, and also passed
   * into the DialogManager factory.
   */
  private Provider<DialogFactory> dialogFactoryProvider;

  private Provider<DialogManager> dialogManagerProvider;

  /**
   * Holds the concrete LocationProviderImpl type rather than an interface, and only the
   * MasterActivity injector receives it.
   */
  private Provider<LocationProviderImpl> locationProviderImplProvider;

  private MembersInjector<MasterActivity> masterActivityMembersInjector;

  private Provider<AgendaPresenter> agendaPresenterProvider;

  private MembersInjector<AgendaFragment> agendaFragmentMembersInjector;

  private Provider<CheckpointPresenter> checkpointPresenterProvider;

  /**
   * The field name drops the Order prefix, but the provider yields OrderAttachmentPresenter via
   * presentationComponent.attachmentPresenter(); only the CheckpointFragment injector uses it.
   */
  private Provider<OrderAttachmentPresenter> attachmentPresenterProvider;

  /**
   * Reused by two injectors: CheckpointFragment and OrderUploadAttachmentFragment both receive
   * this same provider object.
   */
  private Provider<AgendaChangePresenter> agendaChangePresenterProvider;

  private MembersInjector<CheckpointFragment> checkpointFragmentMembersInjector;

  /**
   * Typed as a SplashPresenter provider and backed by presentationComponent.authPresenter();
   * consumed only by the SplashFragment injector.
   */
  private Provider<SplashPresenter> authPresenterProvider;

  private MembersInjector<SplashFragment> splashFragmentMembersInjector;

  private Provider<DeviceNotLinkedPresenter> deviceNotLinkedPresenterProvider;

  private MembersInjector<DeviceNotLinkedFragment> deviceNotLinkedFragmentMembersInjector;

  private Provider<BoardingPresenter> boardingPresenterProvider;

  private MembersInjector<BoardingFragment> boardingFragmentMembersInjector;

  private Provider<EnterPhonePresenter> enterPhonePresenterProvider;

  /**
   * One memoized KeyboardHelper is shared by the EnterPhone, ConfirmActivation, Chat and Tabs
   * fragment injectors and the MessageInputView injector.
   */
  private Provider<KeyboardHelper> keyboardHelperProvider;

  private MembersInjector<EnterPhoneFragment> enterPhoneFragmentMembersInjector;

  private Provider<LocationPermissionsDeniedPresenter> locationPermissionsDeniedPresenterProvider;

  private MembersInjector<LocationPermissionsDeniedFragment>
      locationPermissionsDeniedFragmentMembersInjector;

  /**
   * Supplies OrderUploadAttachmentPresenter through
   * presentationComponent.uploadDocumentPresenter().
   */
  private Provider<OrderUploadAttachmentPresenter> uploadDocumentPresenterProvider;

  private MembersInjector<OrderUploadAttachmentFragment>
      orderUploadAttachmentFragmentMembersInjector;

  private Provider<UpdateRequiredPresenter> updateRequiredPresenterProvider;

  private MembersInjector<UpdateRequiredFragment> updateRequiredFragmentMembersInjector;

  private Provider<ScannerCropPresenter> scannerCropPresenterProvider;

  /**
   * Shared memoized instance read by the ScannerCrop and ScannerCamera fragment injectors and the
   * CropImageView injector.
   */
  private Provider<ImageProcessor> imageProcessorProvider;

  /**
   * Holds a Provider of DateProvider despite its name; its only reader in this class is the
   * ImageCaptureCache factory.
   */
  private Provider<DateProvider> dateProvider;

  /**
   * Single memoized cache instance handed to the ScannerCrop, ScannerCamera and PicturePreview
   * fragment injectors, so all three reach the same object.
   */
  private Provider<ImageCaptureCache> imageCaptureCacheProvider;

  /**
   * Obtained from the PresentationComponent rather than the module and given only to the
   * ScannerCrop injector.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private MembersInjector<ScannerCropFragment> scannerCropFragmentMembersInjector;

  private MembersInjector<CropImageView> cropImageViewMembersInjector;

  /**
   * Memoized ThreadingUtil shared by the ScannerCamera and PicturePreview fragment injectors.
   */
  private Provider<ThreadingUtil> threadingUtilProvider;

  private Provider<ScannerCameraPresenter> scannerCameraPresenterProvider;

  private MembersInjector<ScannerCameraFragment> scannerCameraFragmentMembersInjector;

  private Provider<PicturePreviewPresenter> picturePreviewPresenterProvider;

  private MembersInjector<PicturePreviewFragment> picturePreviewFragmentMembersInjector;

  private MembersInjector<GpsIsWorkingFragment> gpsIsWorkingFragmentMembersInjector;

  private Provider<ConfirmActivationPresenter> confirmActivationPresenterProvider;

  private MembersInjector<ConfirmActivationFragment> confirmActivationFragmentMembersInjector;

  private Provider<ChatPresenter> chatPresenterProvider;

  private Provider<ChatAttachmentPresenter> chatAttachmentPresenterProvider;

  private Provider<ChatUploadAttachmentPresenter> chatUploadAttachmentPresenterProvider;

  private Provider<NotificationBuilder> notificationBuilderProvider;

  /**
   * Built from notificationBuilderProvider, and only the ChatFragment injector reads it.
   */
  private Provider<UINotifier> uiNotifierProvider;

  private MembersInjector<ChatFragment> chatFragmentMembersInjector;

  private Provider<TabsPresenter> tabsPresenterProvider;

  private MembersInjector<TabsFragment> tabsFragmentMembersInjector;

  private Provider<DrawerPresenter> drawerPresenterProvider;

  private MembersInjector<DrawerFragment> drawerFragmentMembersInjector;

  /**
   * Needs only the keyboard helper, unlike the fragment injectors, which all also take the dialog
   * manager and factory.
   */
  private MembersInjector<MessageInputView> messageInputViewMembersInjector;

  /**
   * Private, so the only path in is Builder.build(), which has already rejected a missing module
   * or presentation component. initialize therefore never sees either field as null.
   */
  private DaggerUIComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder each time; both setters must be called before build() or it
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Step order matters here. Each factory or injector create call reads provider fields at that
   * moment, so a provider must be assigned before any line that passes it on. For example, moving
   * the dialogManager step above dialogFactory would hand the DialogManager factory a null
   * provider. Moving the dateProvider step below imageCaptureCache would do the same to the cache
   * factory. No failure would show until the first get() on that path.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider memoizes the factory: the first get() calls into the module, and every
    // later get() on this component returns that same PermissionsManager, even across threads.
    this.permissionsManagerProvider =
        DoubleCheck.provider(
            AppComponentModule_PermissionsManagerFactory.create(builder.appComponentModule));

    // No DoubleCheck here, so whether repeated gets yield one presenter or many depends entirely
    // on what presentationComponent.masterPresenter() returns each time.
    this.masterPresenterProvider = new MasterPresenterProvider(builder.presentationComponent);

    // Assigned before dialogManagerProvider because the DialogManager factory just below takes
    // this provider as an argument.
    this.dialogFactoryProvider =
        DoubleCheck.provider(
            AppComponentModule_DialogFactoryFactory.create(builder.appComponentModule));

    // Given the memoized dialogFactoryProvider, so any DialogFactory the DialogManager factory
    // obtains from it is the same instance that fragments receive directly.
    this.dialogManagerProvider =
        DoubleCheck.provider(
            AppComponentModule_DialogManagerFactory.create(
                builder.appComponentModule, dialogFactoryProvider));

    // Memoized like the other module bindings; created on first injection of MasterActivity, the
    // only injector that reads it.
    this.locationProviderImplProvider =
        DoubleCheck.provider(
            AppComponentModule_LocationProviderImplFactory.create(builder.appComponentModule));

    // Arguments to a MembersInjector create call are positional and typed per parameter. Swapping
    // two providers of distinct types fails to compile, but swapping two of the same type would
    // silently inject the wrong values. Every provider passed here has already been assigned
    // above.
    this.masterActivityMembersInjector =
        MasterActivity_MembersInjector.create(
            permissionsManagerProvider,
            masterPresenterProvider,
            dialogManagerProvider,
            dialogFactoryProvider,
            locationProviderImplProvider);

    this.agendaPresenterProvider = new AgendaPresenterProvider(builder.presentationComponent);

    // AgendaFragment receives the shared dialog pair plus its own presenter provider; the same
    // pair of arguments opens nearly every fragment injector below.
    this.agendaFragmentMembersInjector =
        AgendaFragment_MembersInjector.create(
            dialogManagerProvider, dialogFactoryProvider, agendaPresenterProvider);

    this.checkpointPresenterProvider = new CheckpointPresenterProvider(builder.presentationComponent);

    this.attachmentPresenterProvider = new AttachmentPresenterProvider(builder.presentationComponent);

    this.agendaChangePresenterProvider = new AgendaChangePresenterProvider(builder.presentationComponent);

    // CheckpointFragment takes three presenter providers, each backed by a separate
    // PresentationComponent method, after the shared dialog pair.
    this.checkpointFragmentMembersInjector =
        CheckpointFragment_MembersInjector.create(
            dialogManagerProvider,
            dialogFactoryProvider,
            checkpointPresenterProvider,
            attachmentPresenterProvider,
            agendaChangePresenterProvider);

    this.authPresenterProvider = new AuthPresenterProvider(builder.presentationComponent);

    // Wires SplashFragment to the provider stored in authPresenterProvider, whose type is
    // SplashPresenter.
    this.splashFragmentMembersInjector =
        SplashFragment_MembersInjector.create(
            dialogManagerProvider, dialogFactoryProvider, authPresenterProvider);

    this.deviceNotLinkedPresenterProvider = new DeviceNotLinkedPresenterProvider(builder.presentationComponent);

    this.deviceNotLinkedFragmentMembersInjector =
        DeviceNotLinkedFragment_MembersInjector.create(
            dialogManagerProvider, dialogFactoryProvider, deviceNotLinkedPresenterProvider);

    this.boardingPresenterProvider = new BoardingPresenterProvider(builder.presentationComponent);

    this.boardingFragmentMembersInjector =
        BoardingFragment_MembersInjector.create(
            dialogManagerProvider, dialogFactoryProvider, boardingPresenterProvider);

    this.enterPhonePresenterProvider = new EnterPhonePresenterProvider(builder.presentationComponent);

    // The KeyboardHelper binding is set up here, after the boarding screens that don't use it and
    // right before the first injector that does.
    this.keyboardHelperProvider =
        DoubleCheck.provider(
            AppComponentModule_KeyboardHelperFactory.create(builder.appComponentModule));

    // EnterPhoneFragment is the first injector here to take the keyboard helper; later ones
    // receive the very same memoized provider.
    this.enterPhoneFragmentMembersInjector =
        EnterPhoneFragment_MembersInjector.create(
            dialogManagerProvider,
            dialogFactoryProvider,
            enterPhonePresenterProvider,
            keyboardHelperProvider);

    this.locationPermissionsDeniedPresenterProvider = new LocationPermissionsDeniedPresenterProvider(builder.presentationComponent);

    this.locationPermissionsDeniedFragmentMembersInjector =
        LocationPermissionsDeniedFragment_MembersInjector.create(
            dialogManagerProvider,
            dialogFactoryProvider,
            locationPermissionsDeniedPresenterProvider);

    this.uploadDocumentPresenterProvider = new UploadDocumentPresenterProvider(builder.presentationComponent);

    // Reuses agendaChangePresenterProvider from the CheckpointFragment step, so both fragments
    // draw AgendaChangePresenter through one delegating provider.
    this.orderUploadAttachmentFragmentMembersInjector =
        OrderUploadAttachmentFragment_MembersInjector.create(
            dialogManagerProvider,
            dialogFactoryProvider,
            uploadDocumentPresenterProvider,
            agendaChangePresenterProvider);

    this.updateRequiredPresenterProvider = new UpdateRequiredPresenterProvider(builder.presentationComponent);

    this.updateRequiredFragmentMembersInjector =
        UpdateRequiredFragment_MembersInjector.create(
            dialogManagerProvider, dialogFactoryProvider, updateRequiredPresenterProvider);

    this.scannerCropPresenterProvider = new ScannerCropPresenterProvider(builder.presentationComponent);

    // Memoized ImageProcessor, assigned before the ScannerCrop, CropImageView and ScannerCamera
    // injectors that consume it.
    this.imageProcessorProvider =
        DoubleCheck.provider(
            AppComponentModule_ImageProcessorFactory.create(builder.appComponentModule));

    // Must come before the ImageCaptureCache step, which takes this provider as an argument.
    this.dateProvider = new DateProviderProvider(builder.presentationComponent);

    // The cache factory gets the date provider itself, not a DateProvider value; DoubleCheck then
    // ensures the factory builds at most one ImageCaptureCache per component.
    this.imageCaptureCacheProvider =
        DoubleCheck.provider(
            AppComponentModule_ImageCaptureCacheFactory.create(
                builder.appComponentModule, dateProvider));

    // Delegates to presentationComponent.threadExecutor() on each get(), with no memoization added
    // here.
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.presentationComponent);

    // ScannerCropFragment takes six providers: the dialog pair, its presenter, the shared image
    // processor, the shared capture cache and the thread executor, in that order.
    this.scannerCropFragmentMembersInjector =
        ScannerCropFragment_MembersInjector.create(
            dialogManagerProvider,
            dialogFactoryProvider,
            scannerCropPresenterProvider,
            imageProcessorProvider,
            imageCaptureCacheProvider,
            threadExecutorProvider);

    // CropImageView gets only the image processor, the same memoized instance the scanner
    // fragments receive.
    this.cropImageViewMembersInjector =
        CropImageView_MembersInjector.create(imageProcessorProvider);

    // Set up after CropImageView and before the two injectors that need it, ScannerCamera and
    // PicturePreview.
    this.threadingUtilProvider =
        DoubleCheck.provider(
            AppComponentModule_ThreadingUtilFactory.create(builder.appComponentModule));

    this.scannerCameraPresenterProvider = new ScannerCameraPresenterProvider( builder.presentationComponent);

    // Argument order here differs from ScannerCrop: the threading util comes third and the
    // presenter last. The order must match ScannerCameraFragment_MembersInjector.create's
    // parameters, not any pattern among neighbouring calls.
    this.scannerCameraFragmentMembersInjector =
        ScannerCameraFragment_MembersInjector.create(
            dialogManagerProvider,
            dialogFactoryProvider,
            threadingUtilProvider,
            imageProcessorProvider,
            imageCaptureCacheProvider,
            scannerCameraPresenterProvider);

    this.picturePreviewPresenterProvider = new PicturePreviewPresenterProvider(builder.presentationComponent);

    // PicturePreviewFragment gets the same memoized ImageCaptureCache as both scanner fragments,
    // so the three screens share one cache object.
    this.picturePreviewFragmentMembersInjector =
        PicturePreviewFragment_MembersInjector.create(
            dialogManagerProvider,
            dialogFactoryProvider,
            picturePreviewPresenterProvider,
            imageCaptureCacheProvider,
            threadingUtilProvider);

    // GpsIsWorkingFragment has no presenter and takes only the shared dialog manager and factory.
    this.gpsIsWorkingFragmentMembersInjector =
        GpsIsWorkingFragment_MembersInjector.create(dialogManagerProvider, dialogFactoryProvider);

    this.confirmActivationPresenterProvider = new ConfirmActivationPresenterProvider(builder.presentationComponent);

    // ConfirmActivationFragment shares the keyboard helper instance with EnterPhoneFragment and
    // the other keyboard users.
    this.confirmActivationFragmentMembersInjector =
        ConfirmActivationFragment_MembersInjector.create(
            dialogManagerProvider,
            dialogFactoryProvider,
            confirmActivationPresenterProvider,
            keyboardHelperProvider);

    this.chatPresenterProvider = new ChatPresenterProvider(builder.presentationComponent);

    this.chatAttachmentPresenterProvider = new ChatAttachmentPresenterProvider(builder.presentationComponent);

    this.chatUploadAttachmentPresenterProvider = new ChatUploadAttachmentPresenterProvider(builder.presentationComponent);

    // Assigned before uiNotifierProvider because the UI notifier factory takes this provider as an
    // argument.
    this.notificationBuilderProvider =
        DoubleCheck.provider(
            AppComponentModule_NotificationBuilderFactory.create(builder.appComponentModule));

    // Memoized UINotifier built from the memoized NotificationBuilder provider; only ChatFragment
    // receives it.
    this.uiNotifierProvider =
        DoubleCheck.provider(
            AppComponentModule_UiNotifierFactory.create(
                builder.appComponentModule, notificationBuilderProvider));

    // ChatFragment has the widest injector here, with seven providers: the dialog pair, three chat
    // presenters, the keyboard helper and the UI notifier.
    this.chatFragmentMembersInjector =
        ChatFragment_MembersInjector.create(
            dialogManagerProvider,
            dialogFactoryProvider,
            chatPresenterProvider,
            chatAttachmentPresenterProvider,
            chatUploadAttachmentPresenterProvider,
            keyboardHelperProvider,
            uiNotifierProvider);

    this.tabsPresenterProvider = new TabsPresenterProvider(builder.presentationComponent);

    // TabsFragment also receives the keyboard helper alongside its presenter.
    this.tabsFragmentMembersInjector =
        TabsFragment_MembersInjector.create(
            dialogManagerProvider,
            dialogFactoryProvider,
            tabsPresenterProvider,
            keyboardHelperProvider);

    this.drawerPresenterProvider = new DrawerPresenterProvider(builder.presentationComponent);

    this.drawerFragmentMembersInjector =
        DrawerFragment_MembersInjector.create(
            dialogManagerProvider, dialogFactoryProvider, drawerPresenterProvider);

    // Last step; nothing later in initialize depends on this injector.
    this.messageInputViewMembersInjector =
        MessageInputView_MembersInjector.create(keyboardHelperProvider);
  }

  /**
   * Java picks the inject overload by the argument's static type. A target must therefore be
   * passed as its own declared type, or it gets the injector for whichever overload matches, or
   * fails to compile if none does. Each overload just hands the target to the injector prepared in
   * initialize.
   */
  @Override
  public void inject(MasterActivity target) {
    masterActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AgendaFragment target) {
    agendaFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CheckpointFragment target) {
    checkpointFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SplashFragment target) {
    splashFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(DeviceNotLinkedFragment target) {
    deviceNotLinkedFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(BoardingFragment target) {
    boardingFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(EnterPhoneFragment target) {
    enterPhoneFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(LocationPermissionsDeniedFragment target) {
    locationPermissionsDeniedFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(OrderUploadAttachmentFragment target) {
    orderUploadAttachmentFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(UpdateRequiredFragment target) {
    updateRequiredFragmentMembersInjector.injectMembers(target);
  }

  /**
   * Pulls from the capture cache and image processor here, so those DoubleCheck providers may
   * first build their objects at this call.
   */
  @Override
  public void inject(ScannerCropFragment target) {
    scannerCropFragmentMembersInjector.injectMembers(target);
  }

  /**
   * Injects a view rather than a fragment; the only dependency it receives is the shared image
   * processor.
   */
  @Override
  public void inject(CropImageView target) {
    cropImageViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ScannerCameraFragment target) {
    scannerCameraFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PicturePreviewFragment target) {
    picturePreviewFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(GpsIsWorkingFragment target) {
    gpsIsWorkingFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ConfirmActivationFragment target) {
    confirmActivationFragmentMembersInjector.injectMembers(target);
  }

  /**
   * On first use, this call may trigger creation of the NotificationBuilder and UINotifier, since
   * their memoized providers are first read through this injector.
   */
  @Override
  public void inject(ChatFragment target) {
    chatFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(TabsFragment target) {
    tabsFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(DrawerFragment target) {
    drawerFragmentMembersInjector.injectMembers(target);
  }

  /**
   * Supplies the keyboard helper to the view; it is the same instance the fragments receive.
   */
  @Override
  public void inject(MessageInputView target) {
    messageInputViewMembersInjector.injectMembers(target);
  }

  /**
   * Collects the two inputs initialize needs; build() checks them, since the setters run in no
   * fixed order and may be skipped.
   */
  public static final class Builder {
    /**
     * Read by every module factory in initialize; it has to be non-null before build() proceeds.
     */
    private AppComponentModule appComponentModule;

    /**
     * Backs every delegating Provider; it is captured by reference, and each provider calls back
     * into it on every get().
     */
    private PresentationComponent presentationComponent;

    private Builder() {}

    /**
     * The checks run in field order. For example, a builder given only presentationComponent
     * throws an IllegalStateException naming AppComponentModule's canonical class name followed by
     * " must be set". Once both checks pass, the component is constructed and initialize runs
     * immediately.
     */
    public UIComponent build() {
      if (appComponentModule == null) {
        throw new IllegalStateException(AppComponentModule.class.getCanonicalName() + " must be set");
      }
      if (presentationComponent == null) {
        throw new IllegalStateException(PresentationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUIComponent(this);
    }

    /**
     * checkNotNull throws a NullPointerException at this call for a null argument, so a null never
     * reaches build(). Calling the setter twice keeps the later value.
     */
    public Builder appComponentModule(AppComponentModule appComponentModule) {
      this.appComponentModule = Preconditions.checkNotNull(appComponentModule);
      return this;
    }

    /**
     * Same contract as appComponentModule: rejects null at once, replaces any earlier value and
     * returns this builder for chaining.
     */
    public Builder presentationComponent(PresentationComponent presentationComponent) {
      this.presentationComponent = Preconditions.checkNotNull(presentationComponent);
      return this;
    }
  }

  /**
   * Every nested Provider class in this component follows this shape. It keeps the
   * PresentationComponent passed at construction, and get() calls one of its accessors on demand,
   * so presenters are requested only when an injector actually runs.
   */
  private static class MasterPresenterProvider implements Provider<MasterPresenter> {
    private final PresentationComponent presentationComponent;

    MasterPresenterProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    /**
     * The null check runs at each get(), so a PresentationComponent method returning null makes
     * the injection fail with this message instead of planting a null field in the target.
     */
    @Override
    public MasterPresenter get() {
      return Preconditions.checkNotNull(
          presentationComponent.masterPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AgendaPresenterProvider implements Provider<AgendaPresenter> {
    private final PresentationComponent presentationComponent;

    AgendaPresenterProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    @Override
    public AgendaPresenter get() {
      return Preconditions.checkNotNull(
          presentationComponent.agendaPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CheckpointPresenterProvider implements Provider<CheckpointPresenter> {
    private final PresentationComponent presentationComponent;

    CheckpointPresenterProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    @Override
    public CheckpointPresenter get() {
      return Preconditions.checkNotNull(
          presentationComponent.checkpointPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AttachmentPresenterProvider implements Provider<OrderAttachmentPresenter> {
    private final PresentationComponent presentationComponent;

    AttachmentPresenterProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    @Override
    public OrderAttachmentPresenter get() {
      return Preconditions.checkNotNull(
          presentationComponent.attachmentPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AgendaChangePresenterProvider implements Provider<AgendaChangePresenter> {
    private final PresentationComponent presentationComponent;

    AgendaChangePresenterProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    @Override
    public AgendaChangePresenter get() {
      return Preconditions.checkNotNull(
          presentationComponent.agendaChangePresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges the authPresenter() accessor to the SplashPresenter binding; the class name follows
   * the accessor, not the type it provides.
   */
  private static class AuthPresenterProvider implements Provider<SplashPresenter> {
    private final PresentationComponent presentationComponent;

    AuthPresenterProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    @Override
    public SplashPresenter get() {
      return Preconditions.checkNotNull(
          presentationComponent.authPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DeviceNotLinkedPresenterProvider
      implements Provider<DeviceNotLinkedPresenter> {
    private final PresentationComponent presentationComponent;

    DeviceNotLinkedPresenterProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    @Override
    public DeviceNotLinkedPresenter get() {
      return Preconditions.checkNotNull(
          presentationComponent.deviceNotLinkedPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BoardingPresenterProvider implements Provider<BoardingPresenter> {
    private final PresentationComponent presentationComponent;

    BoardingPresenterProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    @Override
    public BoardingPresenter get() {
      return Preconditions.checkNotNull(
          presentationComponent.boardingPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EnterPhonePresenterProvider implements Provider<EnterPhonePresenter> {
    private final PresentationComponent presentationComponent;

    EnterPhonePresenterProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    @Override
    public EnterPhonePresenter get() {
      return Preconditions.checkNotNull(
          presentationComponent.enterPhonePresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocationPermissionsDeniedPresenterProvider
      implements Provider<LocationPermissionsDeniedPresenter> {
    private final PresentationComponent presentationComponent;

    LocationPermissionsDeniedPresenterProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    @Override
    public LocationPermissionsDeniedPresenter get() {
      return Preconditions.checkNotNull(
          presentationComponent.locationPermissionsDeniedPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes presentationComponent.uploadDocumentPresenter() under the
   * OrderUploadAttachmentPresenter type used by OrderUploadAttachmentFragment.
   */
  private static class UploadDocumentPresenterProvider
      implements Provider<OrderUploadAttachmentPresenter> {
    private final PresentationComponent presentationComponent;

    UploadDocumentPresenterProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    @Override
    public OrderUploadAttachmentPresenter get() {
      return Preconditions.checkNotNull(
          presentationComponent.uploadDocumentPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UpdateRequiredPresenterProvider
      implements Provider<UpdateRequiredPresenter> {
    private final PresentationComponent presentationComponent;

    UpdateRequiredPresenterProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    @Override
    public UpdateRequiredPresenter get() {
      return Preconditions.checkNotNull(
          presentationComponent.updateRequiredPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ScannerCropPresenterProvider implements Provider<ScannerCropPresenter> {
    private final PresentationComponent presentationComponent;

    ScannerCropPresenterProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    @Override
    public ScannerCropPresenter get() {
      return Preconditions.checkNotNull(
          presentationComponent.scannerCropPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Unlike the presenter providers, its consumer is a module factory rather than a members
   * injector: the ImageCaptureCache factory receives it during initialize.
   */
  private static class DateProviderProvider implements Provider<DateProvider> {
    private final PresentationComponent presentationComponent;

    DateProviderProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    /**
     * Fails with a NullPointerException if dateProvider() returns null, which would surface
     * wherever the cache factory asks for its DateProvider.
     */
    @Override
    public DateProvider get() {
      return Preconditions.checkNotNull(
          presentationComponent.dateProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Hands out whatever presentationComponent.threadExecutor() returns, with no memoization here;
   * only the ScannerCrop injector holds it.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final PresentationComponent presentationComponent;

    ThreadExecutorProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          presentationComponent.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ScannerCameraPresenterProvider implements Provider<ScannerCameraPresenter> {
    private final PresentationComponent presentationComponent;

    ScannerCameraPresenterProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    @Override
    public ScannerCameraPresenter get() {
      return Preconditions.checkNotNull(
          presentationComponent.scannerCameraPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PicturePreviewPresenterProvider
      implements Provider<PicturePreviewPresenter> {
    private final PresentationComponent presentationComponent;

    PicturePreviewPresenterProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    @Override
    public PicturePreviewPresenter get() {
      return Preconditions.checkNotNull(
          presentationComponent.picturePreviewPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfirmActivationPresenterProvider
      implements Provider<ConfirmActivationPresenter> {
    private final PresentationComponent presentationComponent;

    ConfirmActivationPresenterProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    @Override
    public ConfirmActivationPresenter get() {
      return Preconditions.checkNotNull(
          presentationComponent.confirmActivationPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatPresenterProvider implements Provider<ChatPresenter> {
    private final PresentationComponent presentationComponent;

    ChatPresenterProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    @Override
    public ChatPresenter get() {
      return Preconditions.checkNotNull(
          presentationComponent.chatPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatAttachmentPresenterProvider
      implements Provider<ChatAttachmentPresenter> {
    private final PresentationComponent presentationComponent;

    ChatAttachmentPresenterProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    @Override
    public ChatAttachmentPresenter get() {
      return Preconditions.checkNotNull(
          presentationComponent.chatAttachmentPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatUploadAttachmentPresenterProvider
      implements Provider<ChatUploadAttachmentPresenter> {
    private final PresentationComponent presentationComponent;

    ChatUploadAttachmentPresenterProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    @Override
    public ChatUploadAttachmentPresenter get() {
      return Preconditions.checkNotNull(
          presentationComponent.chatUploadAttachmentPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TabsPresenterProvider implements Provider<TabsPresenter> {
    private final PresentationComponent presentationComponent;

    TabsPresenterProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    @Override
    public TabsPresenter get() {
      return Preconditions.checkNotNull(
          presentationComponent.tabsPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Last of the delegating providers, consumed only by the DrawerFragment injector.
   */
  private static class DrawerPresenterProvider implements Provider<DrawerPresenter> {
    private final PresentationComponent presentationComponent;

    DrawerPresenterProvider(PresentationComponent presentationComponent) {
      this.presentationComponent = presentationComponent;
    }

    @Override
    public DrawerPresenter get() {
      return Preconditions.checkNotNull(
          presentationComponent.drawerPresenter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
