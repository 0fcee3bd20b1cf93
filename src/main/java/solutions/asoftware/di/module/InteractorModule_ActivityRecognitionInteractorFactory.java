/*
 * Builds an ActivityRecognitionInteractor by resolving an EventDispatcher and passing it to
 * InteractorModule.activityRecognitionInteractor(), which constructs
 * ActivityRecognitionInteractorImpl. The dispatcher is only fetched when get() runs. Nothing is
 * cached here, and a null result throws a NullPointerException with the quoted message.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.domain.interactors.ActivityRecognitionInteractor;

public final class InteractorModule_ActivityRecognitionInteractorFactory implements Factory<ActivityRecognitionInteractor> {
  private final InteractorModule module;

  /**
   * Resolved lazily on each get(); kept as a Provider so the dispatcher is not required when this
   * factory is constructed.
   */
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public InteractorModule_ActivityRecognitionInteractorFactory(
      InteractorModule module,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.module = module;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public ActivityRecognitionInteractor get() {
    // This interactor uses no repository, so the module's data component is never consulted on
    // this path.
    return Preconditions.checkNotNull(
        module.activityRecognitionInteractor(eventDispatcherProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<ActivityRecognitionInteractor> create(
      InteractorModule module,
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new InteractorModule_ActivityRecognitionInteractorFactory(module, eventDispatcherProvider);
  }
}
