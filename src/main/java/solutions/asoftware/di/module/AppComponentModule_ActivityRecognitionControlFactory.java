/*
 * Adapts AppComponentModule.activityRecognitionControl() to Dagger's Factory interface. get()
 * calls the module on every request, and because the module returns its stored field, each call
 * yields the same object; a null result makes checkNotNull throw a NullPointerException.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.util.ActivityRecognitionControl;

public final class AppComponentModule_ActivityRecognitionControlFactory implements Factory<ActivityRecognitionControl> {
  private final AppComponentModule module;

  public AppComponentModule_ActivityRecognitionControlFactory(AppComponentModule module) {
    this.module = module;
  }

  @Override
  public ActivityRecognitionControl get() {
    return Preconditions.checkNotNull(
        module.activityRecognitionControl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, but typed as Factory.
   */
  public static Factory<ActivityRecognitionControl> create(AppComponentModule module) {
    return new AppComponentModule_ActivityRecognitionControlFactory(module);
  }
}
