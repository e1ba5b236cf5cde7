package com.ca.invitation.templates.models.deserializers;

import com.ca.invitation.templates.models.Array;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * "array" of customFonts is an object for one font file and an array for several; both become an
 * Array[]. Elements are read one by one: handing the array back to the context would call this
 * deserializer again.
 */
public class CustomFontsDeserilizer implements JsonDeserializer<Array[]> {

    @Override
    public Array[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            Array[] arrays = new Array[array.size()];
            for (int i = 0; i < array.size(); i++) {
                arrays[i] = context.deserialize(array.get(i), Array.class);
            }
            return arrays;
        }
        return new Array[]{context.deserialize(json, Array.class)};
    }
}
