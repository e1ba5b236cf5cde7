/*
 * Maps one image entry of the resources. DeserializerResources builds one of these for each
 * element, whether the JSON gives one object or an array. Width and height stay Strings, so
 * callers parse them and handle null.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An image resource named by the layout, with its size as Strings.
 */
public class Image {

    @SerializedName("_name")
    @Expose
    private String name;
    @SerializedName("_width")
    @Expose
    private String width;
    @SerializedName("_height")
    @Expose
    private String height;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

}
