package solutions.asoftware.domain.entity.chat;

/**
 * A chat participant. The read position and the typing flag change with channel events;
 * an unknown read position counts as -1.
 */
public class ChatMember {

    private final String name;
    private final String identity;
    private long lastConsumedIndex = -1;
    private boolean typing;

    public ChatMember(String name, String identity) {
        this.name = name;
        this.identity = identity;
    }

    public String getName() {
        return name;
    }

    public String getIdentity() {
        return identity;
    }

    public long getLastConsumedIndex() {
        return lastConsumedIndex;
    }

    public void setLastConsumedIndex(Long index) {
        lastConsumedIndex = index == null ? -1 : index;
    }

    public boolean isTyping() {
        return typing;
    }

    public void setTyping(boolean typing) {
        this.typing = typing;
    }
}
