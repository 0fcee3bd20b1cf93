/*
 * Supplies PushNotificationInteractor objects by calling InteractorModule.messageInteractor, which
 * takes no arguments, so the module is the only state this class holds.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.domain.interactors.PushNotificationInteractor;

public final class InteractorModule_MessageInteractorFactory implements Factory<PushNotificationInteractor> {
  private final InteractorModule module;

  public InteractorModule_MessageInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public PushNotificationInteractor get() {
    // Each get call runs the module method again, and a null return raises a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
            module.messageInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushNotificationInteractor> create(InteractorModule module) {
    return new InteractorModule_MessageInteractorFactory(module);
  }
}
