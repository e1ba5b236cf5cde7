package com.ca.invitation.templates.models.deserializers;

import com.ca.invitation.templates.models.ImageView;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * "imageView" of subviews is an object for one image and an array for several; both become an
 * ImageView[]. Elements are read one by one: handing the array back to the context would call
 * this deserializer again.
 */
public class MyModelDeserializer implements JsonDeserializer<ImageView[]> {

    @Override
    public ImageView[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            ImageView[] imageViews = new ImageView[array.size()];
            for (int i = 0; i < array.size(); i++) {
                imageViews[i] = context.deserialize(array.get(i), ImageView.class);
            }
            return imageViews;
        }
        return new ImageView[]{context.deserialize(json, ImageView.class)};
    }
}
