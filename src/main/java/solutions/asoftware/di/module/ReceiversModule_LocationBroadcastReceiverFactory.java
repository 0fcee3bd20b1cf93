/*
 * Adapts ReceiversModule.locationBroadcastReceiver to the Factory interface. get() calls the
 * module method on every request and rejects a null result, so callers only ever receive a
 * non-null receiver.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import solutions.asoftware.e_freight.broadcast_receivers.LocationBroadcastReceiver;

public final class ReceiversModule_LocationBroadcastReceiverFactory implements Factory<LocationBroadcastReceiver> {
  private final ReceiversModule module;

  public ReceiversModule_LocationBroadcastReceiverFactory(ReceiversModule module) {
    this.module = module;
  }

  @Override
  public LocationBroadcastReceiver get() {
    // Nothing is cached here, so each call builds a fresh receiver. A null return raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.locationBroadcastReceiver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationBroadcastReceiver> create(ReceiversModule module) {
    return new ReceiversModule_LocationBroadcastReceiverFactory(module);
  }
}
