/*
 * Gson calls deserialize for each DateTime value it reads; the text is parsed by Joda, and any
 * rejection is rethrown as a JsonParseException.
 */
package solutions.asoftware.data.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import org.joda.time.DateTime;

import java.lang.reflect.Type;

/**
 * Turns an ISO-8601 JSON string into a DateTime. Empty text gives null.
 */
public class DateDeserializer implements JsonDeserializer<DateTime> {

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT,
                                JsonDeserializationContext context)
            throws JsonParseException {
        // getAsString reads the raw text of a JSON string or primitive.
        String text = json.getAsString();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return DateTime.parse(text);
        } catch (IllegalArgumentException e) {
            // Wrapping keeps the Joda exception as the cause while letting Gson treat the bad
            // value like any other malformed input.
            throw new JsonParseException(e);
        }
    }
}
