/*
 * Gson deserializer for a single Double that maps unreadable input to 0.0 instead of throwing, so
 * one odd field does not fail the enclosing object.
 */
package jalsalin.com.stockmarketsimulator.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

public class FailSafeDoubleJsonDeserializer implements JsonDeserializer<Double>
{
    @Override
    public Double deserialize(JsonElement json,
                             Type typeOfT,
                             JsonDeserializationContext context)
            throws JsonParseException
    {
        // JSON objects, arrays and JSON null are not primitives, so each of them becomes 0.0.
        if (!json.isJsonPrimitive()) {
            return 0.0;
        }
        try
        {
            JsonPrimitive jsonPrimitive = (JsonPrimitive)json;
            // The text "NaN" in any letter case, such as "nan" or "NAN", is turned into 0.0 rather
            // than parsed.
            if (json.getAsString().toLowerCase().equals("nan")) {
                return 0.0;
            }

            // A string primitive that is not numeric fails here with NumberFormatException, which
            // is caught below and gives 0.0.
            return jsonPrimitive.getAsNumber().doubleValue();
        }
        catch(NumberFormatException ex)
        {
            return 0.0;
        }
    }
}
