/*
 * Lets Gson turn a JSON string value into a CheckpointType once this deserializer is registered
 * for that type.
 */
package solutions.asoftware.data.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import solutions.asoftware.domain.entity.trip.CheckpointType;

public class CheckpointTypeDeserializer implements JsonDeserializer<CheckpointType> {

    @Override
    public CheckpointType deserialize(JsonElement json, Type typeOfT,
                                       JsonDeserializationContext context)
            throws JsonParseException {
        // Reads the element as text and leaves the whole mapping, including unknown text, to
        // CheckpointType.fromString.
        return CheckpointType.fromString(json.getAsString());
    }
}
