package com.ca.invitation.templates.models.deserializers;

import com.ca.invitation.templates.models.Label;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * "label" of subviews is an object for one label and an array for several; both become a
 * Label[]. Elements are read one by one: handing the array back to the context would call this
 * deserializer again.
 */
public class DeserilizerLabelArray implements JsonDeserializer<Label[]> {

    @Override
    public Label[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            Label[] labels = new Label[array.size()];
            for (int i = 0; i < array.size(); i++) {
                labels[i] = context.deserialize(array.get(i), Label.class);
            }
            return labels;
        }
        return new Label[]{context.deserialize(json, Label.class)};
    }
}
