/*
 * Adapts ReceiversModule.powerConnectionReceiver to the Factory interface. It holds the module and
 * a Provider for the PowerStateProvider dependency. get() fetches that dependency, passes it to
 * the module method and rejects a null result.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.e_freight.broadcast_receivers.PowerConnectionReceiver;
import solutions.asoftware.presentation.util.PowerStateProvider;

public final class ReceiversModule_PowerConnectionReceiverFactory implements Factory<PowerConnectionReceiver> {
  private final ReceiversModule module;

  /**
   * Resolved only when get() runs, not at construction, so the binding behind it need not be ready
   * until the first request.
   */
  private final Provider<PowerStateProvider> powerStateProvider;

  public ReceiversModule_PowerConnectionReceiverFactory(ReceiversModule module, Provider<PowerStateProvider> powerStateProvider) {
    this.module = module;
    this.powerStateProvider = powerStateProvider;
  }

  @Override
  public PowerConnectionReceiver get() {
    // The provider is asked again on every call, and each call creates a new receiver. A null
    // return raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.powerConnectionReceiver(powerStateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PowerConnectionReceiver> create(ReceiversModule module, Provider<PowerStateProvider> powerStateProvider) {
    return new ReceiversModule_PowerConnectionReceiverFactory(module, powerStateProvider);
  }
}
