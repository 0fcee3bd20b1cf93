/*
 * Supplies app-wide utilities such as permission helpers, navigation, device info and formatters
 * through Dagger. Builder requires both an AppComponentModule and a DomainComponent, and the
 * constructor runs initialize once to build every provider in dependency order. Each module
 * binding is wrapped in DoubleCheck, so the first accessor call creates the object and later calls
 * from any consumer return that same instance. The date provider alone comes from DomainComponent
 * through an uncached adapter, and it feeds only the image capture cache. Accessor methods simply
 * return the value of the matching provider.
 */
package solutions.asoftware.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.di.module.AppComponentModule;
import solutions.asoftware.di.module.AppComponentModule_ActivityRecognitionControlFactory;
import solutions.asoftware.di.module.AppComponentModule_CameraPermissionsFactory;
import solutions.asoftware.di.module.AppComponentModule_DeviceInfoFactory;
import solutions.asoftware.di.module.AppComponentModule_DownloadManagerFactory;
import solutions.asoftware.di.module.AppComponentModule_FormatterFactoryFactory;
import solutions.asoftware.di.module.AppComponentModule_FragmentNavigatorHelperFactory;
import solutions.asoftware.di.module.AppComponentModule_ImageCaptureCacheFactory;
import solutions.asoftware.di.module.AppComponentModule_InteractionManagerFactory;
import solutions.asoftware.di.module.AppComponentModule_LocationPermissionsFactory;
import solutions.asoftware.di.module.AppComponentModule_LocationProviderFactory;
import solutions.asoftware.di.module.AppComponentModule_MessageTokenProviderFactory;
import solutions.asoftware.di.module.AppComponentModule_NavigationStateFactory;
import solutions.asoftware.di.module.AppComponentModule_NetworkStateProviderFactory;
import solutions.asoftware.di.module.AppComponentModule_PhoneStatePermissionsFactory;
import solutions.asoftware.di.module.AppComponentModule_PlayServicesResolverFactory;
import solutions.asoftware.di.module.AppComponentModule_ScreenNavigatorFactory;
import solutions.asoftware.di.module.AppComponentModule_StoragePermissionsFactory;
import solutions.asoftware.domain.features.location.provider.LocationProvider;
import solutions.asoftware.domain.features.push_notifications.PushTokenProvider;
import solutions.asoftware.e_freight.features.image_processing.cache.ImageCaptureCache;
import solutions.asoftware.e_freight.fragments.navigation.FragmentNavigatorHelper;
import solutions.asoftware.presentation.features.device_info.DeviceInfo;
import solutions.asoftware.presentation.features.file_download.DownloadHandler;
import solutions.asoftware.presentation.features.formatters.FormatterFactory;
import solutions.asoftware.presentation.features.interaction.InteractionManager;
import solutions.asoftware.presentation.features.permissions.CameraPermissions;
import solutions.asoftware.presentation.features.permissions.LocationPermissions;
import solutions.asoftware.presentation.features.permissions.PhoneStatePermissions;
import solutions.asoftware.presentation.features.permissions.StoragePermissions;
import solutions.asoftware.presentation.presenter.navigation.NavigationState;
import solutions.asoftware.presentation.presenter.navigation.ScreenNavigator;
import solutions.asoftware.presentation.util.ActivityRecognitionControl;
import solutions.asoftware.presentation.util.NetworkStateProvider;
import solutions.asoftware.presentation.util.PlayServicesResolver;
import solutions.asoftware.util.date.DateProvider;

public final class DaggerAppUtilComponent implements AppUtilComponent {
  /**
   * Built from the phone-state permissions provider, so DeviceInfo and phoneStatePermissions()
   * draw on one cached PhoneStatePermissions provider.
   */
  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<FragmentNavigatorHelper> provideFragmentNavigatorHelperProvider;

  private Provider<NavigationState> provideNavigationStateProvider;

  private Provider<ScreenNavigator> provideScreenNavigatorProvider;

  private Provider<LocationPermissions> provideLocationPermissionsProvider;

  private Provider<StoragePermissions> provideStoragePermissionsProvider;

  private Provider<CameraPermissions> provideCameraPermissionsProvider;

  private Provider<PhoneStatePermissions> providePhoneStatePermissionsProvider;

  private Provider<LocationProvider> provideLocationProvider;

  private Provider<PlayServicesResolver> providePlayServicesResolverProvider;

  private Provider<NetworkStateProvider> provideNetworkStateProvider;

  private Provider<DownloadHandler> provideDownloadManagerProvider;

  /**
   * The only field without DoubleCheck caching here. It has no accessor of its own and is consumed
   * solely by the image capture cache factory.
   */
  private Provider<DateProvider> provideDateProvider;

  private Provider<ImageCaptureCache> provideImageCaptureCacheProvider;

  private Provider<InteractionManager> provideInteractionManagerProvider;

  private Provider<FormatterFactory> provideFormatterFactoryProvider;

  private Provider<ActivityRecognitionControl> provideActivityRecognitionControlProvider;

  private Provider<PushTokenProvider> messageTokenProvider;

  /**
   * Private so that instances come only from Builder.build, after both required inputs have been
   * checked.
   */
  private DaggerAppUtilComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies, because each factory captures its provider arguments when created.
   * Phone-state permissions come before device info, and the fragment helper and navigation state
   * before the screen navigator. The date provider precedes the image capture cache, which
   * precedes the interaction manager.
   */
  private void initialize(final Builder builder) {

    this.providePhoneStatePermissionsProvider =
        DoubleCheck.provider(
            AppComponentModule_PhoneStatePermissionsFactory.create(builder.appComponentModule));

    this.deviceInfoProvider =
        DoubleCheck.provider(
            AppComponentModule_DeviceInfoFactory.create(
                builder.appComponentModule, providePhoneStatePermissionsProvider));

    this.provideFragmentNavigatorHelperProvider =
        DoubleCheck.provider(
            AppComponentModule_FragmentNavigatorHelperFactory.create(builder.appComponentModule));

    this.provideNavigationStateProvider =
        DoubleCheck.provider(
            AppComponentModule_NavigationStateFactory.create(builder.appComponentModule));

    // Builds the ScreenNavigator from the cached FragmentNavigatorHelper and NavigationState
    // providers held by this component, so everything obtaining the navigator here shares those
    // instances.
    this.provideScreenNavigatorProvider =
        DoubleCheck.provider(
            AppComponentModule_ScreenNavigatorFactory.create(
                builder.appComponentModule, provideFragmentNavigatorHelperProvider, provideNavigationStateProvider));

    this.provideLocationPermissionsProvider =
        DoubleCheck.provider(
            AppComponentModule_LocationPermissionsFactory.create(builder.appComponentModule));

    this.provideStoragePermissionsProvider =
        DoubleCheck.provider(
            AppComponentModule_StoragePermissionsFactory.create(builder.appComponentModule));

    this.provideCameraPermissionsProvider =
        DoubleCheck.provider(
            AppComponentModule_CameraPermissionsFactory.create(builder.appComponentModule));

    // Comes from AppComponentModule and is cached in this component, separately from any
    // LocationProvider binding in another component.
    this.provideLocationProvider =
        DoubleCheck.provider(
            AppComponentModule_LocationProviderFactory.create(builder.appComponentModule));

    this.providePlayServicesResolverProvider =
        DoubleCheck.provider(
            AppComponentModule_PlayServicesResolverFactory.create(builder.appComponentModule));

    this.provideNetworkStateProvider =
        DoubleCheck.provider(
            AppComponentModule_NetworkStateProviderFactory.create(builder.appComponentModule));

    this.provideDownloadManagerProvider =
        DoubleCheck.provider(
            AppComponentModule_DownloadManagerFactory.create(builder.appComponentModule));

    // Adapter over DomainComponent; each get calls dateProvider() there again.
    this.provideDateProvider =
        new solutions_asoftware_di_DomainComponent_dateProvider(builder.domainComponent);

    // The first interactionManager() call builds this cache through its factory before the
    // InteractionManager itself. Because both are cached, later requests reuse them and neither is
    // rebuilt.
    this.provideImageCaptureCacheProvider =
        DoubleCheck.provider(
            AppComponentModule_ImageCaptureCacheFactory.create(
                builder.appComponentModule, provideDateProvider));

    this.provideInteractionManagerProvider =
        DoubleCheck.provider(
            AppComponentModule_InteractionManagerFactory.create(
                builder.appComponentModule, provideImageCaptureCacheProvider));

    this.provideFormatterFactoryProvider =
        DoubleCheck.provider(
            AppComponentModule_FormatterFactoryFactory.create(builder.appComponentModule));

    this.provideActivityRecognitionControlProvider =
        DoubleCheck.provider(
            AppComponentModule_ActivityRecognitionControlFactory.create(
                builder.appComponentModule));

    this.messageTokenProvider =
        DoubleCheck.provider(
            AppComponentModule_MessageTokenProviderFactory.create(builder.appComponentModule));
  }

  /**
   * The first call builds PhoneStatePermissions if needed and then DeviceInfo; later calls return
   * the same DeviceInfo.
   */
  @Override
  public DeviceInfo deviceInfo() {
    return deviceInfoProvider.get();
  }

  @Override
  public ScreenNavigator screenNavigator() {
    return provideScreenNavigatorProvider.get();
  }

  @Override
  public LocationPermissions locationPermissions() {
    return provideLocationPermissionsProvider.get();
  }

  @Override
  public StoragePermissions storagePermissions() {
    return provideStoragePermissionsProvider.get();
  }

  @Override
  public CameraPermissions cameraPermissions() {
    return provideCameraPermissionsProvider.get();
  }

  @Override
  public PhoneStatePermissions phoneStatePermissions() {
    // Returns the same cached instance that DeviceInfo's factory draws on, whichever accessor is
    // called first.
    return providePhoneStatePermissionsProvider.get();
  }

  @Override
  public LocationProvider locationProvider() {
    return provideLocationProvider.get();
  }

  @Override
  public PlayServicesResolver playServicesResolver() {
    return providePlayServicesResolverProvider.get();
  }

  @Override
  public NetworkStateProvider networkStateProvider() {
    return provideNetworkStateProvider.get();
  }

  @Override
  public DownloadHandler downloadHandler() {
    return provideDownloadManagerProvider.get();
  }

  @Override
  public InteractionManager interactionManager() {
    return provideInteractionManagerProvider.get();
  }

  @Override
  public FormatterFactory formatterFactory() {
    return provideFormatterFactoryProvider.get();
  }

  @Override
  public ActivityRecognitionControl activityRecognitionControl() {
    return provideActivityRecognitionControlProvider.get();
  }

  /**
   * The cache lives in this component instance, so another DaggerAppUtilComponent keeps its own
   * cached value.
   */
  @Override
  public PushTokenProvider messageTokenProvider() {
    return messageTokenProvider.get();
  }

  // Exposes DomainComponent's date provider as a dependency of this component.
  private static class solutions_asoftware_di_DomainComponent_dateProvider
      implements Provider<DateProvider> {
    private final DomainComponent domainComponent;

    solutions_asoftware_di_DomainComponent_dateProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    /**
     * Calls DomainComponent each time. A null result raises NullPointerException with the message
     * below instead of reaching ImageCaptureCache.
     */
    @Override
    public DateProvider get() {
      return Preconditions.checkNotNull(
          domainComponent.dateProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both inputs are required; setters reject null at once, return the builder for chaining, and
   * keep the last value set.
   */
  public static final class Builder {
    private AppComponentModule appComponentModule;

    private DomainComponent domainComponent;

    private Builder() {
    }

    public Builder appComponentModule(AppComponentModule appComponentModule) {
      this.appComponentModule = Preconditions.checkNotNull(appComponentModule);
      return this;
    }

    public Builder domainComponent(DomainComponent domainComponent) {
      this.domainComponent = Preconditions.checkNotNull(domainComponent);
      return this;
    }

    /**
     * Checks appComponentModule before domainComponent, so when both are missing the exception
     * names AppComponentModule. Unlike the services component's builder, no input here has a
     * default.
     */
    public AppUtilComponent build() {
      if (appComponentModule == null) {
        throw new IllegalStateException(AppComponentModule.class.getCanonicalName() + " must be set");
      }
      if (domainComponent == null) {
        throw new IllegalStateException(DomainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppUtilComponent(this);
    }
  }
}
