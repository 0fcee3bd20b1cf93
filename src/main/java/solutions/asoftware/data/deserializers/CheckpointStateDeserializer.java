/*
 * Lets Gson turn a JSON string value into a CheckpointState once this deserializer is registered
 * for that type.
 */
package solutions.asoftware.data.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import solutions.asoftware.domain.entity.trip.CheckpointState;

public class CheckpointStateDeserializer implements JsonDeserializer<CheckpointState> {

    @Override
    public CheckpointState deserialize(JsonElement json, Type typeOfT,
                                JsonDeserializationContext context)
            throws JsonParseException {
        // Reads the element as text and leaves the whole mapping, including unknown text, to
        // CheckpointState.fromString.
        return CheckpointState.fromString(json.getAsString());
    }
}
