// Stand-in for Firebase messaging (the served versions need AndroidX and Google's servers):
// a message carrying the data map the host delivers; called members only.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
