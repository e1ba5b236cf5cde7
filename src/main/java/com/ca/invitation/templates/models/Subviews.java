package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Each key holds an object for a single child and an array for several; the deserializers
 * registered in Util.getGson turn both into arrays. A key absent from the JSON stays null.
 */
public class Subviews {

    @SerializedName("imageView")
    @Expose
    private ImageView[] imageView;
    @SerializedName("label")
    @Expose
    private Label[] label;

    public ImageView[] getImageView() {
        return imageView;
    }

    public void setImageView(ImageView[] imageView) {
        this.imageView = imageView;
    }

    public Label[] getLabel() {
        return label;
    }

    public void setLabel(Label[] label) {
        this.label = label;
    }

}
