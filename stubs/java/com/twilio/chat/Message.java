// Stand-in for the Twilio Programmable Chat SDK (not served by any registry): an in-memory chat
// service shared by every client in this process; called members only.
package com.twilio.chat;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class Message {
    public enum UpdateReason {BODY, ATTRIBUTES}

    private final String sid;
    private final String author;
    private final String body;
    private final Date dateCreated;
    private final long index;
    private final String attributes;

    Message(String sid, String author, String body, Date dateCreated, long index, JSONObject attributes) {
        this.sid = sid;
        this.author = author;
        this.body = body;
        this.dateCreated = dateCreated;
        this.index = index;
        // Attributes are kept as JSON text, so each getAttributes call parses a new object, and
        // changing that object leaves the message as it was.
        this.attributes = attributes == null ? "{}" : attributes.toString();
    }

    public static Options options() {
        return new Options();
    }

    public String getSid() {
        return sid;
    }

    public String getAuthor() {
        return author;
    }

    public String getMessageBody() {
        return body;
    }

    public Date getDateCreatedAsDate() {
        return dateCreated;
    }

    public long getMessageIndex() {
        return index;
    }

    public JSONObject getAttributes() throws JSONException {
        return new JSONObject(attributes);
    }

    public static class Options {
        String body;
        JSONObject attributes;

        public Options withBody(String body) {
            this.body = body;
            return this;
        }

        public Options withAttributes(JSONObject attributes) {
            this.attributes = attributes;
            return this;
        }
    }
}
