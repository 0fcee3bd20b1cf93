/*
 * Supplies InteractionManager by calling PresenterModule.interactionManager, which forwards to the
 * AppComponent.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.presentation.features.interaction.InteractionManager;

public final class PresenterModule_InteractionManagerFactory implements Factory<InteractionManager> {
  private final PresenterModule module;

  public PresenterModule_InteractionManagerFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public InteractionManager get() {
    // The module is invoked on every get, and a null return throws a NullPointerException instead
    // of being injected.
    return Preconditions.checkNotNull(
            module.interactionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteractionManager> create(PresenterModule module) {
    return new PresenterModule_InteractionManagerFactory(module);
  }
}
