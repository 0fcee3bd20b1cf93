/*
 * Wires the app's services, broadcast receivers and application object for dependency injection
 * using Dagger's runtime classes. Builder collects a required ServiceComponentModule and
 * DomainComponent, plus an optional ReceiversModule. The private constructor then runs initialize
 * once, which builds every provider and members injector from those inputs in dependency order.
 * Module-backed bindings are wrapped in DoubleCheck, so each is created once per component and
 * shared by every consumer. Domain bindings are fetched from DomainComponent on every request
 * through small adapter classes. Each inject method fills a framework-created object's fields from
 * the matching members injector.
 */
package solutions.asoftware.di;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.di.module.ReceiversModule;
import solutions.asoftware.di.module.ReceiversModule_LocationBroadcastReceiverFactory;
import solutions.asoftware.di.module.ReceiversModule_PowerConnectionReceiverFactory;
import solutions.asoftware.di.module.ServiceComponentModule;
import solutions.asoftware.di.module.ServiceComponentModule_LocationDispatcherFactory;
import solutions.asoftware.di.module.ServiceComponentModule_LocationProviderFactory;
import solutions.asoftware.di.module.ServiceComponentModule_MessageTokenProviderFactory;
import solutions.asoftware.di.module.ServiceComponentModule_NotificationBuilderFactory;
import solutions.asoftware.di.module.ServiceComponentModule_PowerStateProviderFactory;
import solutions.asoftware.di.module.ServiceComponentModule_UiNotifierFactory;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.location.dispatch.LocationDispatcher;
import solutions.asoftware.domain.features.location.provider.LocationProvider;
import solutions.asoftware.domain.features.push_notifications.PushTokenProvider;
import solutions.asoftware.domain.interactors.ActivityRecognitionInteractor;
import solutions.asoftware.domain.interactors.LocationInteractor;
import solutions.asoftware.domain.interactors.PushNotificationInteractor;
import solutions.asoftware.domain.interactors.PushTokenInteractor;
import solutions.asoftware.domain.interactors.execution.ThreadExecutor;
import solutions.asoftware.e_freight.ApplicationEx;
import solutions.asoftware.e_freight.ApplicationEx_MembersInjector;
import solutions.asoftware.e_freight.activities.activity_recognition.ActivityRecognitionIntentService;
import solutions.asoftware.e_freight.activities.activity_recognition.ActivityRecognitionIntentService_MembersInjector;
import solutions.asoftware.e_freight.broadcast_receivers.LocationBroadcastReceiver;
import solutions.asoftware.e_freight.broadcast_receivers.PowerConnectionReceiver;
import solutions.asoftware.e_freight.features.fcm.InstanceIDService;
import solutions.asoftware.e_freight.features.fcm.InstanceIDService_MembersInjector;
import solutions.asoftware.e_freight.features.fcm.PushNotificationService;
import solutions.asoftware.e_freight.features.fcm.PushNotificationService_MembersInjector;
import solutions.asoftware.e_freight.services.LocationService;
import solutions.asoftware.e_freight.services.LocationService_MembersInjector;
import solutions.asoftware.e_freight.util.notification.NotificationBuilder;
import solutions.asoftware.e_freight.util.notification.UINotifier;
import solutions.asoftware.presentation.presenter.dedicated.LocationServicePresenter;
import solutions.asoftware.presentation.presenter.dedicated.LocationServicePresenter_Factory;
import solutions.asoftware.presentation.presenter.dedicated.MessagingServicePresenter;
import solutions.asoftware.presentation.presenter.dedicated.MessagingServicePresenter_Factory;
import solutions.asoftware.presentation.util.PowerStateProvider;

public final class DaggerAppServicesComponent implements AppServicesComponent {
  /**
   * Members injectors are built once in initialize and reused for every inject call, so none is
   * null once the constructor returns.
   */
  private MembersInjector<LocationService> locationServiceMembersInjector;

  private MembersInjector<ActivityRecognitionIntentService>
      activityRecognitionIntentServiceMembersInjector;

  private MembersInjector<ApplicationEx> applicationExMembersInjector;

  private MembersInjector<InstanceIDService> instanceIDServiceMembersInjector;

  private MembersInjector<PushNotificationService> pushNotificationServiceMembersInjector;

  /**
   * Fields hold Provider wrappers rather than instances: the DoubleCheck-wrapped ones cache their
   * first result for this component's lifetime, while the others produce a value on each get.
   */
  private Provider<LocationProvider> locationProvider;

  /**
   * Backed by the DomainComponent adapter below, so each get asks the domain component again and
   * this class adds no caching of its own.
   */
  private Provider<LocationInteractor> locationInteractorProvider;

  private Provider<LocationDispatcher> locationDispatcherProvider;

  private Provider<EventDispatcher> eventDispatcherProvider;

  private Provider<PowerStateProvider> powerStateProvider;

  private Provider<ActivityRecognitionInteractor> activityRecognitionInteractorProvider;

  /**
   * Not wrapped in DoubleCheck, so every LocationService injection receives a freshly constructed
   * presenter, unlike the cached module bindings it depends on.
   */
  private Provider<LocationServicePresenter> locationServicePresenterProvider;

  private Provider<NotificationBuilder> notificationBuilderProvider;

  private Provider<LocationBroadcastReceiver> locationBroadcastReceiverProvider;

  private Provider<PowerConnectionReceiver> powerConnectionReceiverProvider;

  private Provider<PushTokenInteractor> pushtokenInteractorProvider;

  private Provider<PushTokenProvider> messageTokenProvider;

  private Provider<PushNotificationInteractor> messageInteractorProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<MessagingServicePresenter> messagingServicePresenterProvider;

  private Provider<UINotifier> uiNotifierProvider;

  /**
   * Private so that instances come only from Builder.build, which has already enforced the
   * required inputs.
   */
  private DaggerAppServicesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory captures the Provider fields passed to it when
   * it is created. A provider must therefore be assigned before any factory that takes it; moving
   * locationInteractorProvider below locationDispatcherProvider, for example, would hand the
   * dispatcher factory a null.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck calls the module factory on the first get and returns that same LocationProvider
    // afterwards, including to the LocationDispatcher factory below.
    this.locationProvider =
        DoubleCheck.provider(
            ServiceComponentModule_LocationProviderFactory.create(builder.serviceComponentModule));

    this.locationInteractorProvider =
        new solutions_asoftware_di_DomainComponent_locationInteractor(builder.domainComponent);

    this.locationDispatcherProvider =
        DoubleCheck.provider(
            ServiceComponentModule_LocationDispatcherFactory.create(
                builder.serviceComponentModule, locationProvider, locationInteractorProvider));

    this.eventDispatcherProvider =
        new solutions_asoftware_di_DomainComponent_eventDispatcher(builder.domainComponent);

    // This single cached PowerStateProvider is passed to both LocationServicePresenter and
    // PowerConnectionReceiver, so both receive the same instance.
    this.powerStateProvider =
        DoubleCheck.provider(
            ServiceComponentModule_PowerStateProviderFactory.create(builder.serviceComponentModule));

    this.activityRecognitionInteractorProvider =
        new solutions_asoftware_di_DomainComponent_activityRecognitionInteractor(builder.domainComponent);

    // The no-op members injector means nothing is injected into the presenter after construction;
    // all four of its dependencies arrive through this factory.
    this.locationServicePresenterProvider =
        LocationServicePresenter_Factory.create(
            MembersInjectors.noOp(),
            locationDispatcherProvider,
            eventDispatcherProvider,
            powerStateProvider,
            activityRecognitionInteractorProvider);

    // One NotificationBuilder serves both LocationService injection and the UINotifier built
    // below, because DoubleCheck returns the first instance to both.
    this.notificationBuilderProvider =
        DoubleCheck.provider(
            ServiceComponentModule_NotificationBuilderFactory.create(builder.serviceComponentModule));

    this.locationServiceMembersInjector =
        LocationService_MembersInjector.create(
            locationServicePresenterProvider,
            notificationBuilderProvider);

    this.activityRecognitionIntentServiceMembersInjector =
        ActivityRecognitionIntentService_MembersInjector.create(
            activityRecognitionInteractorProvider);

    // Receivers are cached too, so the ApplicationEx injector hands the same receiver objects to
    // every ApplicationEx it injects from this component.
    this.locationBroadcastReceiverProvider =
        DoubleCheck.provider(
            ReceiversModule_LocationBroadcastReceiverFactory.create(builder.receiversModule));

    this.powerConnectionReceiverProvider =
        DoubleCheck.provider(
            ReceiversModule_PowerConnectionReceiverFactory.create(
                builder.receiversModule, powerStateProvider));

    // The eventDispatcherProvider passed here is the uncached domain adapter, so each
    // ApplicationEx injection fetches the dispatcher from DomainComponent anew.
    this.applicationExMembersInjector =
        ApplicationEx_MembersInjector.create(
            eventDispatcherProvider,
            locationBroadcastReceiverProvider,
            powerConnectionReceiverProvider);

    this.pushtokenInteractorProvider =
        new solutions_asoftware_di_DomainComponent_pushtokenInteractor(builder.domainComponent);

    this.messageTokenProvider =
        DoubleCheck.provider(
            ServiceComponentModule_MessageTokenProviderFactory.create(builder.serviceComponentModule));

    this.instanceIDServiceMembersInjector =
        InstanceIDService_MembersInjector.create(
            pushtokenInteractorProvider,
            messageTokenProvider);

    this.messageInteractorProvider =
        new solutions_asoftware_di_DomainComponent_messageInteractor(builder.domainComponent);

    this.threadExecutorProvider =
        new solutions_asoftware_di_DomainComponent_threadExecutor(builder.domainComponent);

    // Like the location presenter, this factory is unscoped and gets a no-op members injector, so
    // each PushNotificationService injection gets its own presenter.
    this.messagingServicePresenterProvider =
        MessagingServicePresenter_Factory.create(
            MembersInjectors.noOp(),
            eventDispatcherProvider,
            messageInteractorProvider,
            threadExecutorProvider);

    this.uiNotifierProvider =
        DoubleCheck.provider(
            ServiceComponentModule_UiNotifierFactory.create(
                builder.serviceComponentModule, notificationBuilderProvider));

    this.pushNotificationServiceMembersInjector =
        PushNotificationService_MembersInjector.create(
            messagingServicePresenterProvider,
            uiNotifierProvider);
  }

  /**
   * Each call fills the service's injected members from the injector built in initialize.
   * Repeating the call re-runs the injector, so unscoped bindings such as the presenter are built
   * again.
   */
  @Override
  public void inject(LocationService service) {
    locationServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(ActivityRecognitionIntentService service) {
    activityRecognitionIntentServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(ApplicationEx ex) {
    applicationExMembersInjector.injectMembers(ex);
  }

  @Override
  public void inject(InstanceIDService service) {
    instanceIDServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(PushNotificationService service) {
    pushNotificationServiceMembersInjector.injectMembers(service);
  }

  // The following providers expose DomainComponent methods as dependencies of this component.
  private static class solutions_asoftware_di_DomainComponent_threadExecutor
      implements Provider<ThreadExecutor> {
    private final DomainComponent domainComponent;

    solutions_asoftware_di_DomainComponent_threadExecutor(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    /**
     * Calls DomainComponent on every get with no caching. A null result throws
     * NullPointerException with the message below, because the component method is not declared
     * nullable; the other adapters behave the same way.
     */
    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          domainComponent.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class solutions_asoftware_di_DomainComponent_messageInteractor
      implements Provider<PushNotificationInteractor> {
    private final DomainComponent domainComponent;

    solutions_asoftware_di_DomainComponent_messageInteractor(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public PushNotificationInteractor get() {
      return Preconditions.checkNotNull(
          domainComponent.messageInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class solutions_asoftware_di_DomainComponent_pushtokenInteractor
      implements Provider<PushTokenInteractor> {
    private final DomainComponent domainComponent;

    solutions_asoftware_di_DomainComponent_pushtokenInteractor(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public PushTokenInteractor get() {
      return Preconditions.checkNotNull(
          domainComponent.pushtokenInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class solutions_asoftware_di_DomainComponent_activityRecognitionInteractor
      implements Provider<ActivityRecognitionInteractor> {
    private final DomainComponent domainComponent;

    solutions_asoftware_di_DomainComponent_activityRecognitionInteractor(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public ActivityRecognitionInteractor get() {
      return Preconditions.checkNotNull(
          domainComponent.activityRecognitionInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class solutions_asoftware_di_DomainComponent_eventDispatcher
      implements Provider<EventDispatcher> {
    private final DomainComponent domainComponent;

    solutions_asoftware_di_DomainComponent_eventDispatcher(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public EventDispatcher get() {
      return Preconditions.checkNotNull(
          domainComponent.eventDispatcher(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class solutions_asoftware_di_DomainComponent_locationInteractor
      implements Provider<LocationInteractor> {
    private final DomainComponent domainComponent;

    solutions_asoftware_di_DomainComponent_locationInteractor(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public LocationInteractor get() {
      return Preconditions.checkNotNull(
          domainComponent.locationInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the component's inputs. Setters reject null immediately and return the builder for
   * chaining, and setting a value twice keeps the last one.
   */
  public static final class Builder {
    private ServiceComponentModule serviceComponentModule;

    private ReceiversModule receiversModule;

    private DomainComponent domainComponent;

    private Builder() {
    }

    public Builder serviceComponentModule(ServiceComponentModule serviceComponentModule) {
      this.serviceComponentModule = Preconditions.checkNotNull(serviceComponentModule);
      return this;
    }

    public Builder receiversModule(ReceiversModule receiversModule) {
      this.receiversModule = Preconditions.checkNotNull(receiversModule);
      return this;
    }

    public Builder domainComponent(DomainComponent domainComponent) {
      this.domainComponent = Preconditions.checkNotNull(domainComponent);
      return this;
    }

    /**
     * ServiceComponentModule and DomainComponent are mandatory and raise IllegalStateException
     * naming the missing type. A missing ReceiversModule is replaced with a default-constructed
     * one, so build succeeds even if receiversModule was never called.
     */
    public AppServicesComponent build() {
      if (serviceComponentModule == null) {
        throw new IllegalStateException(ServiceComponentModule.class.getCanonicalName() + " must be set");
      }
      if (receiversModule == null) {
        this.receiversModule = new ReceiversModule();
      }
      if (domainComponent == null) {
        throw new IllegalStateException(DomainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppServicesComponent(this);
    }
  }
}
