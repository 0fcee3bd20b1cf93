// Stand-in for io.nlopez.smartlocation (the served 3.2.4 lacks members the app calls): called members only.
package io.nlopez.smartlocation.utils;

public interface ServiceConnectionListener {
    void onConnected();

    void onConnectionSuspended();

    void onConnectionFailed();
}
