/*
 * Exposes the module's DomainEventDispatcher as an EventDispatcher. domainEventDispatcher()
 * returns the field created with the module, so every get() on the same module instance yields the
 * same object.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;

public final class DomainSetupModule_DomainEventDispatcherFactory implements Factory<EventDispatcher> {
  private final DomainSetupModule module;

  public DomainSetupModule_DomainEventDispatcherFactory(DomainSetupModule module) {
    this.module = module;
  }

  @Override
  public EventDispatcher get() {
    // A null can only reach this check if the module's field were null.
    return Preconditions.checkNotNull(
        module.domainEventDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventDispatcher> create(DomainSetupModule module) {
    return new DomainSetupModule_DomainEventDispatcherFactory(module);
  }
}
