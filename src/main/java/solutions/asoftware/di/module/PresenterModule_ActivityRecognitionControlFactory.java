/*
 * Supplies ActivityRecognitionControl by calling PresenterModule.activityRecognitionControl, which
 * forwards to the AppComponent.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.util.ActivityRecognitionControl;

public final class PresenterModule_ActivityRecognitionControlFactory implements Factory<ActivityRecognitionControl> {
  private final PresenterModule module;

  public PresenterModule_ActivityRecognitionControlFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ActivityRecognitionControl get() {
    // The module is called on every get, and a null result throws a NullPointerException with the
    // message below instead of being injected.
    return Preconditions.checkNotNull(
            module.activityRecognitionControl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityRecognitionControl> create(PresenterModule module) {
    return new PresenterModule_ActivityRecognitionControlFactory(module);
  }
}
