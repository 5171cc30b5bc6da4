/*
 * Gson deserializer that turns a JSON array into a Double array of the same length, putting 0.0 in
 * any slot whose element cannot be read as a double rather than failing the whole parse.
 */
package jalsalin.com.stockmarketsimulator.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FailSafeDoubleArray implements JsonDeserializer<Double[]>
{
    @Override
    public Double[] deserialize(JsonElement json,
                             Type typeOfT,
                             JsonDeserializationContext context)
            throws JsonParseException
    {
        try
        {
            JsonArray array = json.getAsJsonArray();

            // The result is sized from the array up front, so every index is filled, either with
            // the parsed value or with 0.0.
            Double[] result = new Double[array.size()];

            for(int i=0;i < array.size(); i++)
                try
                {
                    JsonElement value = array.get(i);
                    result[i] = value.getAsDouble();
                }
                catch(Exception e)
                {
                    result[i] = 0.0;
                }

            return result;
        }
        catch(NumberFormatException ex)
        {
            return new Double[0];
        }
    }
}
