/*
 * Lets Gson turn a JSON string value into a MassUnit once this deserializer is registered for that
 * type.
 */
package solutions.asoftware.data.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import solutions.asoftware.domain.entity.dimensions.MassUnit;

public class MassUnitDeserializer implements JsonDeserializer<MassUnit> {

    @Override
    public MassUnit deserialize(JsonElement json, Type typeOfT,
                                       JsonDeserializationContext context)
            throws JsonParseException {
        // Reads the element as text and leaves the whole mapping, including unknown text, to
        // MassUnit.fromString.
        return MassUnit.fromString(json.getAsString());
    }
}
