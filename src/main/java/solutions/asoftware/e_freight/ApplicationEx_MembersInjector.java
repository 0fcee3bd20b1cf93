/*
 * Dagger members injector for ApplicationEx: it keeps one provider per injected field, and in
 * injectMembers it asks each provider for a value and writes it straight into the package-visible
 * field. create is a static factory equal to calling the constructor.
 */
package solutions.asoftware.e_freight;

import dagger.MembersInjector;

import javax.inject.Provider;

import solutions.asoftware.domain.event_dispatcher.EventDispatcher;
import solutions.asoftware.e_freight.broadcast_receivers.LocationBroadcastReceiver;
import solutions.asoftware.e_freight.broadcast_receivers.PowerConnectionReceiver;

/**
 * Sets the injected fields of a ApplicationEx from its providers.
 */
public final class ApplicationEx_MembersInjector implements MembersInjector<ApplicationEx> {
  /**
   * Providers are stored, not their values, so nothing is created until injectMembers runs.
   */
  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<LocationBroadcastReceiver> locationBroadcastReceiverProvider;

  private final Provider<PowerConnectionReceiver> powerConnectionReceiverProvider;

  public ApplicationEx_MembersInjector(
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<LocationBroadcastReceiver> locationBroadcastReceiverProvider,
      Provider<PowerConnectionReceiver> powerConnectionReceiverProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.locationBroadcastReceiverProvider = locationBroadcastReceiverProvider;
    this.powerConnectionReceiverProvider = powerConnectionReceiverProvider;
  }

  public static MembersInjector<ApplicationEx> create(
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<LocationBroadcastReceiver> locationBroadcastReceiverProvider,
      Provider<PowerConnectionReceiver> powerConnectionReceiverProvider) {
    return new ApplicationEx_MembersInjector(eventDispatcherProvider, locationBroadcastReceiverProvider, powerConnectionReceiverProvider);
  }

  @Override
  public void injectMembers(ApplicationEx instance) {
    // A null target fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is called once per injection; whether it yields a shared or a new instance
    // depends on how the graph binds that type.
    instance.eventDispatcher = eventDispatcherProvider.get();
    instance.locationBroadcastReceiver = locationBroadcastReceiverProvider.get();
    instance.powerConnectionReceiver = powerConnectionReceiverProvider.get();
  }
}
