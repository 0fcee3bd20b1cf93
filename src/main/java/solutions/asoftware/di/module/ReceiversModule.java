/*
 * Binds the two broadcast receivers under UIScope so the graph can inject them. The location
 * receiver needs no inputs, while the power receiver gets its PowerStateProvider from the graph.
 */
package solutions.asoftware.di.module;

import dagger.Provides;

import solutions.asoftware.di.scope.UIScope;
import solutions.asoftware.e_freight.broadcast_receivers.LocationBroadcastReceiver;
import solutions.asoftware.e_freight.broadcast_receivers.PowerConnectionReceiver;
import solutions.asoftware.presentation.util.PowerStateProvider;

@dagger.Module
public class ReceiversModule {

    @Provides
    @UIScope
    public LocationBroadcastReceiver locationBroadcastReceiver() {
        return new LocationBroadcastReceiver();
    }

    @Provides
    @UIScope
    public PowerConnectionReceiver powerConnectionReceiver(PowerStateProvider powerStateProvider) {
        // The graph's PowerStateProvider binding is passed straight into the receiver's
        // constructor.
        return new PowerConnectionReceiver(powerStateProvider);
    }
}
