/*
 * Builds the domain interactors and the chat stack for injection. The module holds a
 * DataComponentDependency and pulls repositories and storage from it inside each provider method;
 * the CommandExecutor, EventDispatcher and DateProvider arrive as parameters. Several bindings
 * depend on others in this module: SessionInteractor feeds the location and trip interactors and
 * Chat, while ChatInteractor feeds ChatClientManager, which in turn feeds Chat. Every provider is
 * @Singleton.
 */
package solutions.asoftware.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import solutions.asoftware.di.dependency.DataComponentDependency;
import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.features.chat.Chat;
import solutions.asoftware.domain.features.chat.impl.ChatClientManager;
import solutions.asoftware.domain.features.chat.impl.TwilioChat;
import solutions.asoftware.domain.interactors.ActivityRecognitionInteractor;
import solutions.asoftware.domain.interactors.AttachmentInteractor;
import solutions.asoftware.domain.interactors.ChatInteractor;
import solutions.asoftware.domain.interactors.LocationInteractor;
import solutions.asoftware.domain.interactors.PushNotificationInteractor;
import solutions.asoftware.domain.interactors.PushTokenInteractor;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.domain.interactors.TripInteractor;
import solutions.asoftware.domain.interactors.execution.CommandExecutor;
import solutions.asoftware.domain.interactors.impl.ActivityRecognitionInteractorImpl;
import solutions.asoftware.domain.interactors.impl.AttachmentInteractorImpl;
import solutions.asoftware.domain.interactors.impl.ChatInteractorImpl;
import solutions.asoftware.domain.interactors.impl.LocationInteractorImpl;
import solutions.asoftware.domain.interactors.impl.PushNotificationInteractorImpl;
import solutions.asoftware.domain.interactors.impl.PushTokenInteractorImpl;
import solutions.asoftware.domain.interactors.impl.SessionInteractorImpl;
import solutions.asoftware.domain.interactors.impl.TripInteractorImpl;
import solutions.asoftware.util.date.DateProvider;

@dagger.Module
public class InteractorModule {

  /**
   * Only set by the constructor. Each provider that needs data calls into it at provision time, so
   * a null here surfaces as a NullPointerException when the first such interactor is built, not
   * when the module is created.
   */
  private DataComponentDependency dataComponent;

  public InteractorModule(DataComponentDependency dataComponent) {
    this.dataComponent = dataComponent;
  }

  @Provides @Singleton
  public SessionInteractor sessionInteractor(CommandExecutor executor) {
    // The auth repository is fetched from the data component on every call rather than being
    // stored in the module.
    return new SessionInteractorImpl(executor, dataComponent.authrepository());
  }

  @Provides @Singleton
  public LocationInteractor locationInteractor(
          CommandExecutor executor, SessionInteractor interactor, DateProvider provider) {

    // Built from the location repository, the auth repository, the session interactor and the date
    // provider, in the order the constructor expects.
    return new LocationInteractorImpl(
            executor,
            dataComponent.locationRepository(),
            dataComponent.authrepository(),
            interactor,
            provider);
  }

  @Provides @Singleton
  public TripInteractor tripInteractor(CommandExecutor executor, SessionInteractor interactor) {
    // Takes both the trip and the order repositories, along with the session interactor, so
    // building it also requires SessionInteractor to be resolvable.
    return new TripInteractorImpl(executor, interactor, dataComponent.tripRepository(), dataComponent.orderRepository());
  }

  @Provides @Singleton
  public AttachmentInteractor attachmentInteractor(CommandExecutor executor) {
      return new AttachmentInteractorImpl(executor, dataComponent.storageRepository());
  }

  @Provides @Singleton
  public ActivityRecognitionInteractor activityRecognitionInteractor(EventDispatcher dispatcher) {
    // Needs only the event dispatcher; no repository is read from the data component.
    return new ActivityRecognitionInteractorImpl(dispatcher);
  }

  @Provides @Singleton
  public PushNotificationInteractor messageInteractor() {
    // The only provider here that takes no arguments and reads nothing from the data component.
    return new PushNotificationInteractorImpl();
  }

  @Provides @Singleton
  public PushTokenInteractor pushTokenInteractor(CommandExecutor executor) {
    // Reads two members of the data component: the push-token repository and persistent storage.
    return new PushTokenInteractorImpl(executor, dataComponent.pushTokenRepository(), dataComponent.persistentStorage());
  }

  @Provides @Singleton
  public ChatInteractor chatInteractor(CommandExecutor executor) {
    return new ChatInteractorImpl(executor, dataComponent.chatRepository());
  }

  @Provides @Singleton
  public ChatClientManager chatClientManager(EventDispatcher dispatcher, ChatInteractor interactor) {
    // Depends on ChatInteractor from this module, so chatInteractor must be resolvable before the
    // manager can be built.
    return new ChatClientManager(dispatcher, interactor);
  }

  @Provides @Singleton
  public Chat chat(EventDispatcher dispatcher, ChatClientManager manager, SessionInteractor interactor) {
    // Final link in the chat chain: it combines the dispatcher, the ChatClientManager above and
    // the session interactor.
    return new TwilioChat(dispatcher, manager, interactor);
  }
}
