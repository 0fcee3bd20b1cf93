/*
 * Reports connectivity from the active network that the system ConnectivityManager exposes.
 */
package solutions.asoftware.e_freight.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import solutions.asoftware.presentation.util.NetworkStateProvider;

public class NetworkStateProviderImpl implements NetworkStateProvider {

    private final Context context;

    public NetworkStateProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager and no active network both count as unavailable; an active
        // network that exists but is not connected also gives false.
        NetworkInfo activeNetworkInfo = null != connectivityManager ?
                connectivityManager.getActiveNetworkInfo() :
                null;

        return null != activeNetworkInfo && activeNetworkInfo.isConnected();
    }

}
