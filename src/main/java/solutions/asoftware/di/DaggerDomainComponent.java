/*
 * Assembles the domain layer's object graph. A thread pool Executor and a Handler combine into a
 * ThreadExecutor, which together with an EventDispatcher feeds a CommandExecutor that most
 * interactors take as input. The Builder supplies the two modules, initialize wires providers in
 * dependency order, and every provider is wrapped in DoubleCheck, so each binding is created on
 * first get() and reused afterwards. The session interactor, event dispatcher and command executor
 * are shared among the interactors and the chat objects built from them, and the accessors return
 * those same instances.
 */
package solutions.asoftware.di;

import android.os.Handler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import solutions.asoftware.di.module.DomainSetupModule;
import solutions.asoftware.di.module.DomainSetupModule_CommandExecutorFactory;
import solutions.asoftware.di.module.DomainSetupModule_DateProviderFactory;
import solutions.asoftware.di.module.DomainSetupModule_DomainEventDispatcherFactory;
import solutions.asoftware.di.module.DomainSetupModule_MainThreadHandlerFactory;
import solutions.asoftware.di.module.DomainSetupModule_ThreadExecutorFactory;
import solutions.asoftware.di.module.DomainSetupModule_ThreadPoolFactory;
import solutions.asoftware.di.module.InteractorModule;
import solutions.asoftware.di.module.InteractorModule_ActivityRecognitionInteractorFactory;
import solutions.asoftware.di.module.InteractorModule_AttachmentInteractorFactory;
import solutions.asoftware.di.module.InteractorModule_ChatClientManagerFactory;
import solutions.asoftware.di.module.InteractorModule_ChatFactory;
import solutions.asoftware.di.module.InteractorModule_ChatInteractorFactory;
import solutions.asoftware.di.module.InteractorModule_LocationInteractorFactory;
import solutions.asoftware.di.module.InteractorModule_MessageInteractorFactory;
import solutions.asoftware.di.module.InteractorModule_PushTokenInteractorFactory;
import solutions.asoftware.di.module.InteractorModule_SessionInteractorFactory;
import solutions.asoftware.di.module.InteractorModule_TripInteractorFactory;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.chat.Chat;
import solutions.asoftware.domain.features.chat.impl.ChatClientManager;
import solutions.asoftware.domain.interactors.ActivityRecognitionInteractor;
import solutions.asoftware.domain.interactors.AttachmentInteractor;
import solutions.asoftware.domain.interactors.ChatInteractor;
import solutions.asoftware.domain.interactors.LocationInteractor;
import solutions.asoftware.domain.interactors.PushNotificationInteractor;
import solutions.asoftware.domain.interactors.PushTokenInteractor;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.domain.interactors.TripInteractor;
import solutions.asoftware.domain.interactors.execution.CommandExecutor;
import solutions.asoftware.domain.interactors.execution.ThreadExecutor;
import solutions.asoftware.util.date.DateProvider;

public final class DaggerDomainComponent implements DomainComponent {
  /**
   * Fields are set once in initialize and then only read by the accessors.
   */
  private Provider<Executor> threadPoolProvider;

  private Provider<Handler> mainThreadHandlerProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<EventDispatcher> domainEventDispatcherProvider;

  private Provider<CommandExecutor> commandExecutorProvider;

  private Provider<SessionInteractor> sessionInteractorProvider;

  private Provider<TripInteractor> tripInteractorProvider;

  private Provider<DateProvider> dateProvider;

  private Provider<LocationInteractor> locationInteractorProvider;

  private Provider<AttachmentInteractor> attachmentInteractorProvider;

  private Provider<ActivityRecognitionInteractor> activityRecognitionInteractorProvider;

  /**
   * Holds a PushNotificationInteractor although the factory and accessor use the message name; it
   * is built from the interactor module alone, with no other providers.
   */
  private Provider<PushNotificationInteractor> messageInteractorProvider;

  private Provider<PushTokenInteractor> pushTokenInteractorProvider;

  private Provider<ChatInteractor> chatInteractorProvider;

  private Provider<ChatClientManager> chatClientManagerProvider;

  private Provider<Chat> chatProvider;

  private DaggerDomainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields assigned above it, so the order is a dependency
   * order: threadExecutor needs the pool and handler, commandExecutor needs threadExecutor and the
   * dispatcher, and trip, location and chat need sessionInteractorProvider. Moving an assignment
   * above one it reads would hand null to that factory.
   */
  private void initialize(final Builder builder) {

    this.threadPoolProvider =
        DoubleCheck.provider(DomainSetupModule_ThreadPoolFactory.create(builder.domainSetupModule));

    this.mainThreadHandlerProvider =
        DoubleCheck.provider(
            DomainSetupModule_MainThreadHandlerFactory.create(builder.domainSetupModule));

    // The ThreadExecutor is built from the pool Executor and the Handler; both are DoubleCheck
    // providers, so one pool and one handler back it.
    this.threadExecutorProvider =
        DoubleCheck.provider(
            DomainSetupModule_ThreadExecutorFactory.create(
                builder.domainSetupModule, threadPoolProvider, mainThreadHandlerProvider));

    this.domainEventDispatcherProvider =
        DoubleCheck.provider(
            DomainSetupModule_DomainEventDispatcherFactory.create(builder.domainSetupModule));

    // Every interactor below that takes a command executor receives this one provider, so they all
    // use the same executor and the same event dispatcher.
    this.commandExecutorProvider =
        DoubleCheck.provider(
            DomainSetupModule_CommandExecutorFactory.create(
                builder.domainSetupModule, threadExecutorProvider, domainEventDispatcherProvider));

    this.sessionInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_SessionInteractorFactory.create(
                builder.interactorModule, commandExecutorProvider));

    // Takes the session interactor as well as the command executor, so trip logic works with the
    // same session object the sessionInteractor() accessor returns.
    this.tripInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_TripInteractorFactory.create(
                builder.interactorModule, commandExecutorProvider, sessionInteractorProvider));

    // Created before locationInteractorProvider because that is its only consumer inside this
    // component; it is also exposed directly through dateProvider().
    this.dateProvider =
        DoubleCheck.provider(DomainSetupModule_DateProviderFactory.create(builder.domainSetupModule));

    this.locationInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_LocationInteractorFactory.create(
                builder.interactorModule,
                commandExecutorProvider,
                sessionInteractorProvider,
                dateProvider));

    this.attachmentInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_AttachmentInteractorFactory.create(
                builder.interactorModule, commandExecutorProvider));

    // Receives only the event dispatcher, not the command executor.
    this.activityRecognitionInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_ActivityRecognitionInteractorFactory.create(
                builder.interactorModule, domainEventDispatcherProvider));

    this.messageInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_MessageInteractorFactory.create(builder.interactorModule));

    this.pushTokenInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_PushTokenInteractorFactory.create(
                builder.interactorModule, commandExecutorProvider));

    this.chatInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_ChatInteractorFactory.create(
                builder.interactorModule, commandExecutorProvider));

    // The chat chain runs from chatInteractor to chatClientManager to chat, and the client manager
    // and chat both receive the single domain event dispatcher.
    this.chatClientManagerProvider =
        DoubleCheck.provider(
            InteractorModule_ChatClientManagerFactory.create(
                builder.interactorModule, domainEventDispatcherProvider, chatInteractorProvider));

    // Chat combines the dispatcher, the client manager and the session interactor; since all are
    // cached, its first get() creates whichever of those has not been created yet and reuses the
    // rest.
    this.chatProvider =
        DoubleCheck.provider(
            InteractorModule_ChatFactory.create(
                builder.interactorModule,
                domainEventDispatcherProvider,
                chatClientManagerProvider,
                sessionInteractorProvider));
  }

  @Override
  public TripInteractor tripInteractor() {
    return tripInteractorProvider.get();
  }

  @Override
  public SessionInteractor sessionInteractor() {
    return sessionInteractorProvider.get();
  }

  @Override
  public LocationInteractor locationInteractor() {
    return locationInteractorProvider.get();
  }

  @Override
  public AttachmentInteractor attachmentInteractor() {
    return attachmentInteractorProvider.get();
  }

  @Override
  public ActivityRecognitionInteractor activityRecognitionInteractor() {
    return activityRecognitionInteractorProvider.get();
  }

  @Override
  public PushNotificationInteractor messageInteractor() {
    return messageInteractorProvider.get();
  }

  @Override
  public PushTokenInteractor pushtokenInteractor() {
    return pushTokenInteractorProvider.get();
  }

  @Override
  public ChatInteractor chatInteractor() {
    return chatInteractorProvider.get();
  }

  /**
   * Returns the same dispatcher instance that was handed to the command executor, the activity
   * recognition interactor, the chat client manager and chat.
   */
  @Override
  public EventDispatcher eventDispatcher() {
    return domainEventDispatcherProvider.get();
  }

  /**
   * Returns the cached ThreadExecutor that also backs the command executor, so callers and
   * commands use one ThreadExecutor.
   */
  @Override
  public ThreadExecutor threadExecutor() {
    return threadExecutorProvider.get();
  }

  @Override
  public DateProvider dateProvider() {
    return dateProvider.get();
  }

  @Override
  public Chat chat() {
    return chatProvider.get();
  }

  public static final class Builder {
    private DomainSetupModule domainSetupModule;

    private InteractorModule interactorModule;

    private Builder() {}

    /**
     * Only the interactor module is required; a missing one causes IllegalStateException, while a
     * missing setup module is replaced by a new default instance stored in the builder. Each call
     * builds a new component with its own cached instances.
     */
    public DomainComponent build() {
      if (domainSetupModule == null) {
        this.domainSetupModule = new DomainSetupModule();
      }
      if (interactorModule == null) {
        throw new IllegalStateException(InteractorModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDomainComponent(this);
    }

    /**
     * Rejects null with NullPointerException via Preconditions.checkNotNull; the last value set
     * wins.
     */
    public Builder domainSetupModule(DomainSetupModule domainSetupModule) {
      this.domainSetupModule = Preconditions.checkNotNull(domainSetupModule);
      return this;
    }

    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }
  }
}
