/*
 * Lets Gson turn a JSON string value into an EnabledFeature once this deserializer is registered
 * for that type.
 */
package solutions.asoftware.data.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import solutions.asoftware.domain.entity.auth.EnabledFeature;

public class EnabledFeatureDeserializer implements JsonDeserializer<EnabledFeature> {

    @Override
    public EnabledFeature deserialize(JsonElement json, Type typeOfT,
                                       JsonDeserializationContext context)
            throws JsonParseException {
        // Reads the element as text and leaves the whole mapping, including unknown text, to
        // EnabledFeature.fromString.
        return EnabledFeature.fromString(json.getAsString());
    }
}
