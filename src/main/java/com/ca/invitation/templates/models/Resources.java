package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * "image" holds an object for one image and an array for several; DeserializerResources
 * accepts both.
 */
public class Resources {

    @SerializedName("image")
    @Expose
    private Image[] image;

    public Image[] getImage() {
        return image;
    }

    public void setImage(Image[] image) {
        this.image = image;
    }

}
