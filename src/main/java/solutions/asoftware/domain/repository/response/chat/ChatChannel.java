/*
 * Chat channel with an id and a unique name, both set only by the constructor.
 */
package solutions.asoftware.domain.repository.response.chat;

public class ChatChannel {

    private String id;
    private String uniqueName;

    public ChatChannel(String id, String uniqueName) {
        this.id = id;
        this.uniqueName = uniqueName;
    }

    public String getId() {
        return id;
    }

    public String getUniqueName() {
        return uniqueName;
    }
}
