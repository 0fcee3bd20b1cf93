/*
 * Reads the current Firebase Instance ID token for push messaging; getToken() returns null while
 * no token has been generated yet.
 */
package solutions.asoftware.e_freight.features.fcm;

import com.google.firebase.iid.FirebaseInstanceId;

import solutions.asoftware.domain.features.push_notifications.PushTokenProvider;

public class FirebasePushTokenProvider implements PushTokenProvider {

    @Override
    public String getToken() {
        return FirebaseInstanceId.getInstance().getToken();
    }
}
