/*
 * Builds the presenters for the app's screens by combining objects made by a PresenterModule with
 * objects fetched from a DomainComponent. A Builder collects both inputs, and the private
 * constructor runs initialize once, which stores one Provider per dependency. Module-made objects
 * are wrapped in DoubleCheck, so one component instance creates each at most once and then reuses
 * it. Domain objects are instead fetched through small adapter classes on every request. Presenter
 * factories are wired to those providers, and each public accessor asks the matching provider for
 * an instance, so the fixed set of provider fields is the component's only state.
 */
package solutions.asoftware.di;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.di.module.PresenterModule;
import solutions.asoftware.di.module.PresenterModule_ActivityRecognitionControlFactory;
import solutions.asoftware.di.module.PresenterModule_CameraPermissionsFactory;
import solutions.asoftware.di.module.PresenterModule_DeviceInfoFactory;
import solutions.asoftware.di.module.PresenterModule_DownloadHandlerFactory;
import solutions.asoftware.di.module.PresenterModule_FormatterFactoryFactory;
import solutions.asoftware.di.module.PresenterModule_InteractionManagerFactory;
import solutions.asoftware.di.module.PresenterModule_LocationPermissionsFactory;
import solutions.asoftware.di.module.PresenterModule_LocationProviderFactory;
import solutions.asoftware.di.module.PresenterModule_MessageTokenProviderFactory;
import solutions.asoftware.di.module.PresenterModule_NetworkStateProviderFactory;
import solutions.asoftware.di.module.PresenterModule_PhoneStatePermissionsFactory;
import solutions.asoftware.di.module.PresenterModule_PlayServicesResolverFactory;
import solutions.asoftware.di.module.PresenterModule_ScreenNavigatorFactory;
import solutions.asoftware.di.module.PresenterModule_StoragePermissionsFactory;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.chat.Chat;
import solutions.asoftware.domain.features.location.provider.LocationProvider;
import solutions.asoftware.domain.features.push_notifications.PushTokenProvider;
import solutions.asoftware.domain.interactors.AttachmentInteractor;
import solutions.asoftware.domain.interactors.ChatInteractor;
import solutions.asoftware.domain.interactors.PushTokenInteractor;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.domain.interactors.TripInteractor;
import solutions.asoftware.domain.interactors.execution.ThreadExecutor;
import solutions.asoftware.presentation.features.device_info.DeviceInfo;
import solutions.asoftware.presentation.features.file_download.DownloadHandler;
import solutions.asoftware.presentation.features.formatters.FormatterFactory;
import solutions.asoftware.presentation.features.interaction.InteractionManager;
import solutions.asoftware.presentation.features.permissions.CameraPermissions;
import solutions.asoftware.presentation.features.permissions.LocationPermissions;
import solutions.asoftware.presentation.features.permissions.PhoneStatePermissions;
import solutions.asoftware.presentation.features.permissions.StoragePermissions;
import solutions.asoftware.presentation.presenter.dedicated.DrawerPresenter;
import solutions.asoftware.presentation.presenter.dedicated.DrawerPresenter_Factory;
import solutions.asoftware.presentation.presenter.dedicated.LocationPermissionsDeniedPresenter;
import solutions.asoftware.presentation.presenter.dedicated.LocationPermissionsDeniedPresenter_Factory;
import solutions.asoftware.presentation.presenter.dedicated.MasterPresenter;
import solutions.asoftware.presentation.presenter.dedicated.MasterPresenter_Factory;
import solutions.asoftware.presentation.presenter.dedicated.PicturePreviewPresenter;
import solutions.asoftware.presentation.presenter.dedicated.PicturePreviewPresenter_Factory;
import solutions.asoftware.presentation.presenter.dedicated.ScannerCameraPresenter;
import solutions.asoftware.presentation.presenter.dedicated.ScannerCameraPresenter_Factory;
import solutions.asoftware.presentation.presenter.dedicated.ScannerCropPresenter;
import solutions.asoftware.presentation.presenter.dedicated.ScannerCropPresenter_Factory;
import solutions.asoftware.presentation.presenter.dedicated.TabsPresenter;
import solutions.asoftware.presentation.presenter.dedicated.TabsPresenter_Factory;
import solutions.asoftware.presentation.presenter.dedicated.UpdateRequiredPresenter;
import solutions.asoftware.presentation.presenter.dedicated.UpdateRequiredPresenter_Factory;
import solutions.asoftware.presentation.presenter.dedicated.boarding.BoardingPresenter;
import solutions.asoftware.presentation.presenter.dedicated.boarding.BoardingPresenter_Factory;
import solutions.asoftware.presentation.presenter.dedicated.boarding.DeviceNotLinkedPresenter;
import solutions.asoftware.presentation.presenter.dedicated.boarding.DeviceNotLinkedPresenter_Factory;
import solutions.asoftware.presentation.presenter.dedicated.boarding.EnterPhonePresenter;
import solutions.asoftware.presentation.presenter.dedicated.boarding.EnterPhonePresenter_Factory;
import solutions.asoftware.presentation.presenter.dedicated.boarding.SplashPresenter;
import solutions.asoftware.presentation.presenter.dedicated.boarding.SplashPresenter_Factory;
import solutions.asoftware.presentation.presenter.dedicated.chat.ChatAttachmentPresenter;
import solutions.asoftware.presentation.presenter.dedicated.chat.ChatAttachmentPresenter_Factory;
import solutions.asoftware.presentation.presenter.dedicated.chat.ChatPresenter;
import solutions.asoftware.presentation.presenter.dedicated.chat.ChatPresenter_Factory;
import solutions.asoftware.presentation.presenter.dedicated.chat.ChatUploadAttachmentPresenter;
import solutions.asoftware.presentation.presenter.dedicated.chat.ChatUploadAttachmentPresenter_Factory;
import solutions.asoftware.presentation.presenter.dedicated.order.AgendaChangePresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.AgendaChangePresenter_Factory;
import solutions.asoftware.presentation.presenter.dedicated.order.AgendaPresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.AgendaPresenter_Factory;
import solutions.asoftware.presentation.presenter.dedicated.order.CheckpointPresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.CheckpointPresenter_Factory;
import solutions.asoftware.presentation.presenter.dedicated.order.ConfirmActivationPresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.ConfirmActivationPresenter_Factory;
import solutions.asoftware.presentation.presenter.dedicated.order.OrderAttachmentPresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.OrderAttachmentPresenter_Factory;
import solutions.asoftware.presentation.presenter.dedicated.order.OrderUploadAttachmentPresenter;
import solutions.asoftware.presentation.presenter.dedicated.order.OrderUploadAttachmentPresenter_Factory;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.util.ActivityRecognitionControl;
import solutions.asoftware.presentation.util.NetworkStateProvider;
import solutions.asoftware.presentation.util.PlayServicesResolver;
import solutions.asoftware.util.date.DateProvider;

public final class DaggerPresentationComponent implements PresentationComponent {
  /**
   * Handed to every presenter factory below and to the MasterPresenter constructor, so it must be
   * assigned before any of them in initialize.
   */
  private Provider<EventDispatcher> eventDispatcherProvider;

  /**
   * Wrapped in DoubleCheck, so all presenters built by one component instance share a single
   * ScreenNavigator; a second component would get its own.
   */
  private Provider<ScreenNavigator> screenNavigatorProvider;

  private Provider<TripInteractor> tripInteractorProvider;

  /**
   * Module-made and shared across presenters; used only by the agenda presenter factory and by
   * masterPresenter().
   */
  private Provider<LocationProvider> locationProvider;

  private Provider<NetworkStateProvider> networkStateProvider;

  private Provider<FormatterFactory> formatterFactoryProvider;

  private Provider<AgendaPresenter> agendaPresenterProvider;

  private Provider<CheckpointPresenter> checkpointPresenterProvider;

  private Provider<SessionInteractor> sessionInteractorProvider;

  private Provider<PushTokenInteractor> pushtokenInteractorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<LocationPermissions> locationPermissionsProvider;

  private Provider<PlayServicesResolver> playServicesResolverProvider;

  /**
   * Holds PushTokenProvider instances from the module's message token factory; both the splash and
   * chat presenters receive this same provider.
   */
  private Provider<PushTokenProvider> messageTokenProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private Provider<LocationPermissionsDeniedPresenter> locationPermissionsDeniedPresenterProvider;

  private Provider<PhoneStatePermissions> phoneStatePermissionsProvider;

  private Provider<BoardingPresenter> boardingPresenterProvider;

  private Provider<EnterPhonePresenter> enterPhonePresenterProvider;

  private Provider<DeviceNotLinkedPresenter> deviceNotLinkedPresenterProvider;

  private Provider<ActivityRecognitionControl> activityRecognitionControlProvider;

  private Provider<MasterPresenter> masterPresenterProvider;

  private Provider<AttachmentInteractor> attachmentInteractorProvider;

  private Provider<DownloadHandler> downloadHandlerProvider;

  private Provider<StoragePermissions> storagePermissionsProvider;

  private Provider<InteractionManager> interactionManagerProvider;

  private Provider<CameraPermissions> cameraPermissionsProvider;

  private Provider<OrderAttachmentPresenter> orderAttachmentPresenterProvider;

  private Provider<OrderUploadAttachmentPresenter> orderUploadAttachmentPresenterProvider;

  private Provider<AgendaChangePresenter> agendaChangePresenterProvider;

  private Provider<UpdateRequiredPresenter> updateRequiredPresenterProvider;

  private Provider<ScannerCropPresenter> scannerCropPresenterProvider;

  /**
   * Field and accessor share the name dateProvider; this field is the Provider, and the
   * dateProvider() method returns what it yields.
   */
  private Provider<DateProvider> dateProvider;

  private Provider<PicturePreviewPresenter> picturePreviewPresenterProvider;

  private Provider<ScannerCameraPresenter> scannerCameraPresenterProvider;

  private Provider<ConfirmActivationPresenter> confirmActivationPresenterProvider;

  private Provider<Chat> chatProvider;

  private Provider<ChatPresenter> chatPresenterProvider;

  private Provider<ChatAttachmentPresenter> chatAttachmentPresenterProvider;

  private Provider<ChatInteractor> chatInteractorProvider;

  private Provider<ChatUploadAttachmentPresenter> chatUploadAttachmentPresenterProvider;

  private Provider<TabsPresenter> tabsPresenterProvider;

  private Provider<DrawerPresenter> drawerPresenterProvider;

  /**
   * Passed to no presenter factory; it exists only to back the threadExecutor() accessor.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Only Builder.build calls this, after it has checked that both the module and the domain
   * component are set, so initialize never sees a null input.
   */
  private DaggerPresentationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; presenterModule and domainComponent must both be set before build,
   * or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Fetches from the domain component on every get, with no caching here, so any sharing of the
    // dispatcher depends on the domain component itself.
    this.eventDispatcherProvider =
        new DomainEventDispatcherProvider(builder.domainComponent);
    // DoubleCheck.provider memoizes the module factory's result with a thread-safe double-checked
    // lock, so the navigator is built on first use and then reused.
    this.screenNavigatorProvider = DoubleCheck.provider(PresenterModule_ScreenNavigatorFactory.create(builder.presenterModule));
    this.tripInteractorProvider =
        new DomainTripInteractorProvider(builder.domainComponent);
    this.locationProvider = DoubleCheck.provider(PresenterModule_LocationProviderFactory.create(builder.presenterModule));
    this.networkStateProvider = DoubleCheck.provider(PresenterModule_NetworkStateProviderFactory.create(builder.presenterModule));
    this.formatterFactoryProvider = DoubleCheck.provider(PresenterModule_FormatterFactoryFactory.create(builder.presenterModule));
    // The no-op members injector means nothing is injected into AgendaPresenter after
    // construction; everything arrives through the six providers, in the order the factory
    // expects.
    this.agendaPresenterProvider = AgendaPresenter_Factory.create(MembersInjectors.<AgendaPresenter>noOp(), eventDispatcherProvider, screenNavigatorProvider, tripInteractorProvider, locationProvider, networkStateProvider, formatterFactoryProvider);
    this.checkpointPresenterProvider = CheckpointPresenter_Factory.create(MembersInjectors.<CheckpointPresenter>noOp(), eventDispatcherProvider, screenNavigatorProvider, tripInteractorProvider, formatterFactoryProvider);
    this.sessionInteractorProvider =
        new DomainSessionInteractorProvider(builder.domainComponent);
    this.pushtokenInteractorProvider =
        new DomainPushtokenInteractorProvider(builder.domainComponent);
    this.deviceInfoProvider = DoubleCheck.provider(PresenterModule_DeviceInfoFactory.create(builder.presenterModule));
    this.locationPermissionsProvider = DoubleCheck.provider(PresenterModule_LocationPermissionsFactory.create(builder.presenterModule));
    this.playServicesResolverProvider = DoubleCheck.provider(PresenterModule_PlayServicesResolverFactory.create(builder.presenterModule));
    // The field name differs from the factory's name, but the type is PushTokenProvider; this
    // shared instance is later also passed to the chat presenter.
    this.messageTokenProvider = DoubleCheck.provider(PresenterModule_MessageTokenProviderFactory.create(builder.presenterModule));
    // The splash presenter takes the most dependencies: two domain interactors fetched per request
    // and four module objects shared across the component.
    this.splashPresenterProvider = SplashPresenter_Factory.create(MembersInjectors.<SplashPresenter>noOp(), eventDispatcherProvider, screenNavigatorProvider, sessionInteractorProvider, pushtokenInteractorProvider, deviceInfoProvider, locationPermissionsProvider, playServicesResolverProvider, messageTokenProvider);
    this.locationPermissionsDeniedPresenterProvider = LocationPermissionsDeniedPresenter_Factory.create(MembersInjectors.<LocationPermissionsDeniedPresenter>noOp(), eventDispatcherProvider, screenNavigatorProvider, locationPermissionsProvider);
    this.phoneStatePermissionsProvider = DoubleCheck.provider(PresenterModule_PhoneStatePermissionsFactory.create(builder.presenterModule));
    this.boardingPresenterProvider = BoardingPresenter_Factory.create(MembersInjectors.<BoardingPresenter>noOp(), eventDispatcherProvider, screenNavigatorProvider, phoneStatePermissionsProvider, locationPermissionsProvider);
    this.enterPhonePresenterProvider = EnterPhonePresenter_Factory.create(MembersInjectors.<EnterPhonePresenter>noOp(), eventDispatcherProvider, screenNavigatorProvider, deviceInfoProvider, phoneStatePermissionsProvider, sessionInteractorProvider);
    this.deviceNotLinkedPresenterProvider = DeviceNotLinkedPresenter_Factory.create(MembersInjectors.<DeviceNotLinkedPresenter>noOp(), eventDispatcherProvider, screenNavigatorProvider, sessionInteractorProvider, deviceInfoProvider);
    this.activityRecognitionControlProvider = DoubleCheck.provider(PresenterModule_ActivityRecognitionControlFactory.create(builder.presenterModule));
    // Unlike the other factories, this one takes no members injector; masterPresenter() below
    // calls the MasterPresenter constructor directly with the same six providers.
    this.masterPresenterProvider = MasterPresenter_Factory.create(eventDispatcherProvider, screenNavigatorProvider, sessionInteractorProvider, locationProvider, locationPermissionsProvider, activityRecognitionControlProvider);
    this.attachmentInteractorProvider =
        new DomainAttachmentInteractorProvider(builder.domainComponent);
    // The download handler, storage and camera permissions and interaction manager are single
    // shared instances used by both the order and chat attachment presenters.
    this.downloadHandlerProvider = DoubleCheck.provider(PresenterModule_DownloadHandlerFactory.create(builder.presenterModule));
    this.storagePermissionsProvider = DoubleCheck.provider(PresenterModule_StoragePermissionsFactory.create(builder.presenterModule));
    this.interactionManagerProvider = DoubleCheck.provider(PresenterModule_InteractionManagerFactory.create(builder.presenterModule));
    this.cameraPermissionsProvider = DoubleCheck.provider(PresenterModule_CameraPermissionsFactory.create(builder.presenterModule));
    // Takes the same eight dependencies, in the same order, as the chat attachment presenter
    // further down; the two differ only in the presenter type built.
    this.orderAttachmentPresenterProvider = OrderAttachmentPresenter_Factory.create(MembersInjectors.<OrderAttachmentPresenter>noOp(), eventDispatcherProvider, screenNavigatorProvider, attachmentInteractorProvider, downloadHandlerProvider, storagePermissionsProvider, interactionManagerProvider, networkStateProvider, cameraPermissionsProvider);
    this.orderUploadAttachmentPresenterProvider = OrderUploadAttachmentPresenter_Factory.create(MembersInjectors.<OrderUploadAttachmentPresenter>noOp(), eventDispatcherProvider, screenNavigatorProvider, attachmentInteractorProvider, tripInteractorProvider);
    this.agendaChangePresenterProvider = AgendaChangePresenter_Factory.create(MembersInjectors.<AgendaChangePresenter>noOp(), eventDispatcherProvider, screenNavigatorProvider, tripInteractorProvider);
    this.updateRequiredPresenterProvider = UpdateRequiredPresenter_Factory.create(MembersInjectors.<UpdateRequiredPresenter>noOp(), eventDispatcherProvider, screenNavigatorProvider);
    this.scannerCropPresenterProvider = ScannerCropPresenter_Factory.create(MembersInjectors.<ScannerCropPresenter>noOp(), eventDispatcherProvider, screenNavigatorProvider);
    // Must be assigned before the picture preview factory, which is its only consumer among the
    // presenters; it also backs the dateProvider() accessor.
    this.dateProvider =
        new DomainDateProvider(builder.domainComponent);
    this.picturePreviewPresenterProvider = PicturePreviewPresenter_Factory.create(MembersInjectors.<PicturePreviewPresenter>noOp(), eventDispatcherProvider, screenNavigatorProvider, dateProvider, attachmentInteractorProvider);
    this.scannerCameraPresenterProvider = ScannerCameraPresenter_Factory.create(MembersInjectors.<ScannerCameraPresenter>noOp(), eventDispatcherProvider, screenNavigatorProvider);
    this.confirmActivationPresenterProvider = ConfirmActivationPresenter_Factory.create(MembersInjectors.<ConfirmActivationPresenter>noOp(), eventDispatcherProvider, screenNavigatorProvider, deviceInfoProvider, sessionInteractorProvider);
    // Chat comes from the domain component on each request; both the chat presenter and the tabs
    // presenter receive this provider.
    this.chatProvider =
        new DomainChatProvider(builder.domainComponent);
    this.chatPresenterProvider = ChatPresenter_Factory.create(MembersInjectors.<ChatPresenter>noOp(), eventDispatcherProvider, screenNavigatorProvider, chatProvider, messageTokenProvider);
    this.chatAttachmentPresenterProvider = ChatAttachmentPresenter_Factory.create(MembersInjectors.<ChatAttachmentPresenter>noOp(), eventDispatcherProvider, screenNavigatorProvider, attachmentInteractorProvider, downloadHandlerProvider, storagePermissionsProvider, interactionManagerProvider, networkStateProvider, cameraPermissionsProvider);
    this.chatInteractorProvider =
        new DomainChatInteractorProvider(builder.domainComponent);
    this.chatUploadAttachmentPresenterProvider = ChatUploadAttachmentPresenter_Factory.create(MembersInjectors.<ChatUploadAttachmentPresenter>noOp(), eventDispatcherProvider, screenNavigatorProvider, attachmentInteractorProvider, chatInteractorProvider);
    this.tabsPresenterProvider = TabsPresenter_Factory.create(MembersInjectors.<TabsPresenter>noOp(), eventDispatcherProvider, screenNavigatorProvider, sessionInteractorProvider, chatProvider);
    this.drawerPresenterProvider = DrawerPresenter_Factory.create(MembersInjectors.<DrawerPresenter>noOp(), eventDispatcherProvider, screenNavigatorProvider, sessionInteractorProvider);
    // Assigned last because no factory in this method takes it; it is read only by
    // threadExecutor().
    this.threadExecutorProvider =
        new DomainThreadExecutorProvider(builder.domainComponent);
  }

  /**
   * The agenda provider is not wrapped in DoubleCheck, so this component keeps no AgendaPresenter
   * of its own; every call goes back through the factory.
   */
  @Override
  public AgendaPresenter agendaPresenter() {
    return agendaPresenterProvider.get();
  }

  @Override
  public CheckpointPresenter checkpointPresenter() {
    return checkpointPresenterProvider.get();
  }

  /**
   * The name does not match the type: this accessor returns the SplashPresenter from the splash
   * factory.
   */
  @Override
  public SplashPresenter authPresenter() {
    return splashPresenterProvider.get();
  }

  @Override
  public LocationPermissionsDeniedPresenter locationPermissionsDeniedPresenter() {
    return locationPermissionsDeniedPresenterProvider.get();
  }

  @Override
  public BoardingPresenter boardingPresenter() {
    return boardingPresenterProvider.get();
  }

  @Override
  public EnterPhonePresenter enterPhonePresenter() {
    return enterPhonePresenterProvider.get();
  }

  @Override
  public DeviceNotLinkedPresenter deviceNotLinkedPresenter() {
    return deviceNotLinkedPresenterProvider.get();
  }

  /**
   * Calls the constructor directly, so every call yields a new MasterPresenter. The location
   * provider, location permissions, navigator and activity recognition control passed in are the
   * component's shared instances, while the dispatcher and session interactor are fetched from the
   * domain component again on each call. The argument order must match the MasterPresenter
   * constructor.
   */
  @Override
  public MasterPresenter masterPresenter() {
    return new MasterPresenter(eventDispatcherProvider.get(), screenNavigatorProvider.get(), sessionInteractorProvider.get(), locationProvider.get(), locationPermissionsProvider.get(), activityRecognitionControlProvider.get());
  }

  /**
   * Despite the general name, this returns the order flavour of the attachment presenter, not the
   * chat one.
   */
  @Override
  public OrderAttachmentPresenter attachmentPresenter() {
    return orderAttachmentPresenterProvider.get();
  }

  /**
   * Returns the OrderUploadAttachmentPresenter; the chat upload screen uses
   * chatUploadAttachmentPresenter instead.
   */
  @Override
  public OrderUploadAttachmentPresenter uploadDocumentPresenter() {
    return orderUploadAttachmentPresenterProvider.get();
  }

  @Override
  public AgendaChangePresenter agendaChangePresenter() {
    return agendaChangePresenterProvider.get();
  }

  /**
   * Needs only the event dispatcher and navigator, like the scanner crop and scanner camera
   * presenters below.
   */
  @Override
  public UpdateRequiredPresenter updateRequiredPresenter() {
    return updateRequiredPresenterProvider.get();
  }

  @Override
  public ScannerCropPresenter scannerCropPresenter() {
    return scannerCropPresenterProvider.get();
  }

  @Override
  public PicturePreviewPresenter picturePreviewPresenter() {
    return picturePreviewPresenterProvider.get();
  }

  @Override
  public ScannerCameraPresenter scannerCameraPresenter() {
    return scannerCameraPresenterProvider.get();
  }

  @Override
  public ConfirmActivationPresenter confirmActivationPresenter() {
    return confirmActivationPresenterProvider.get();
  }

  /**
   * The presenter gets the domain Chat and the shared push token provider through its factory.
   */
  @Override
  public ChatPresenter chatPresenter() {
    return chatPresenterProvider.get();
  }

  @Override
  public ChatAttachmentPresenter chatAttachmentPresenter() {
    return chatAttachmentPresenterProvider.get();
  }

  @Override
  public ChatUploadAttachmentPresenter chatUploadAttachmentPresenter() {
    return chatUploadAttachmentPresenterProvider.get();
  }

  @Override
  public TabsPresenter tabsPresenter() {
    return tabsPresenterProvider.get();
  }

  @Override
  public DrawerPresenter drawerPresenter() {
    return drawerPresenterProvider.get();
  }

  /**
   * Passes straight through to the domain component's threadExecutor on each call; a null result
   * raises NullPointerException inside the adapter instead of being returned.
   */
  @Override
  public ThreadExecutor threadExecutor() {
    return threadExecutorProvider.get();
  }

  /**
   * Like threadExecutor, this passes through to the domain component on each call, with the same
   * non-null check.
   */
  @Override
  public DateProvider dateProvider() {
    return dateProvider.get();
  }

  /**
   * Collects the two required inputs. Setters may be called in any order and repeated; the last
   * value wins. build can be called more than once, and each call makes an independent component
   * with its own shared instances.
   */
  public static final class Builder {
    /**
     * Captured by the module factories during initialize; every DoubleCheck-wrapped object is made
     * from this module.
     */
    private PresenterModule presenterModule;

    /**
     * Kept by each domain adapter for the component's lifetime, so every domain lookup goes
     * through this one instance.
     */
    private DomainComponent domainComponent;

    private Builder() {
    }

    /**
     * Checks both inputs before constructing, so a missing one fails here with a clear message
     * rather than later as a null inside a provider.
     */
    public PresentationComponent build() {
      if (presenterModule == null) {
        // The message uses the class's canonical name, e.g. the fully qualified PresenterModule
        // name followed by " must be set".
        throw new IllegalStateException(PresenterModule.class.getCanonicalName() + " must be set");
      }
      // Checked second, so if both inputs are missing only the PresenterModule error is reported.
      if (domainComponent == null) {
        throw new IllegalStateException(DomainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPresentationComponent(this);
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      // checkNotNull throws NullPointerException at once for a null argument, so a null can never
      // be stored and slip past build's null check.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder domainComponent(DomainComponent domainComponent) {
      // Same immediate null rejection as presenterModule; the builder is returned for chaining.
      this.domainComponent = Preconditions.checkNotNull(domainComponent);
      return this;
    }
  }

  /**
   * Adapts the domain component's threadExecutor method to the Provider interface so it can be
   * stored and handed on like the other providers.
   */
  private static class DomainThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final DomainComponent domainComponent;

    DomainThreadExecutorProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public ThreadExecutor get() {
      // Nothing is cached: each get calls the domain component again. A null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(domainComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the chat interactor; its only consumer is the chat upload attachment presenter
   * factory.
   */
  private static class DomainChatInteractorProvider implements Provider<ChatInteractor> {
    private final DomainComponent domainComponent;

    DomainChatInteractorProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public ChatInteractor get() {
      return Preconditions.checkNotNull(domainComponent.chatInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for Chat, read on each get by the chat and tabs presenters.
   */
  private static class DomainChatProvider implements Provider<Chat> {
    private final DomainComponent domainComponent;

    DomainChatProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public Chat get() {
      return Preconditions.checkNotNull(domainComponent.chat(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the date provider, used by the picture preview presenter and the dateProvider
   * accessor.
   */
  private static class DomainDateProvider implements Provider<DateProvider> {
    private final DomainComponent domainComponent;

    DomainDateProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public DateProvider get() {
      return Preconditions.checkNotNull(domainComponent.dateProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the attachment interactor, shared by all four attachment-related presenters and
   * the picture preview presenter.
   */
  private static class DomainAttachmentInteractorProvider implements Provider<AttachmentInteractor> {
    private final DomainComponent domainComponent;

    DomainAttachmentInteractorProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public AttachmentInteractor get() {
      return Preconditions.checkNotNull(domainComponent.attachmentInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the push token interactor; only the splash presenter receives it.
   */
  private static class DomainPushtokenInteractorProvider implements Provider<PushTokenInteractor> {
    private final DomainComponent domainComponent;

    DomainPushtokenInteractorProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public PushTokenInteractor get() {
      return Preconditions.checkNotNull(domainComponent.pushtokenInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the session interactor, which several presenters take: splash, phone entry,
   * device-not-linked, master, confirm activation, tabs and drawer.
   */
  private static class DomainSessionInteractorProvider implements Provider<SessionInteractor> {
    private final DomainComponent domainComponent;

    DomainSessionInteractorProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public SessionInteractor get() {
      return Preconditions.checkNotNull(domainComponent.sessionInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the trip interactor, used by the agenda, checkpoint, agenda change and order
   * upload presenters.
   */
  private static class DomainTripInteractorProvider implements Provider<TripInteractor> {
    private final DomainComponent domainComponent;

    DomainTripInteractorProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public TripInteractor get() {
      return Preconditions.checkNotNull(domainComponent.tripInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the event dispatcher; since every presenter depends on it, a null from the domain
   * component makes any presenter request fail here.
   */
  private static class DomainEventDispatcherProvider implements Provider<EventDispatcher> {
    private final DomainComponent domainComponent;

    DomainEventDispatcherProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public EventDispatcher get() {
      return Preconditions.checkNotNull(domainComponent.eventDispatcher(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
