package solutions.asoftware.domain.storage;

/**
 * Values that must outlive the process, such as whether the push token reached the backend.
 */
public interface PersistentStorage {
    void setPushTokenSent(boolean isSent);

    boolean hasSentPushToken();
}
