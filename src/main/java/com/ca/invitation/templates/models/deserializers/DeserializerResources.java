package com.ca.invitation.templates.models.deserializers;

import com.ca.invitation.templates.models.Image;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * "image" of resources is an object for one image and an array for several; both become an
 * Image[]. Elements are read one by one: handing the array back to the context would call this
 * deserializer again.
 */
public class DeserializerResources implements JsonDeserializer<Image[]> {

    @Override
    public Image[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            Image[] images = new Image[array.size()];
            for (int i = 0; i < array.size(); i++) {
                images[i] = context.deserialize(array.get(i), Image.class);
            }
            return images;
        }
        return new Image[]{context.deserialize(json, Image.class)};
    }
}
