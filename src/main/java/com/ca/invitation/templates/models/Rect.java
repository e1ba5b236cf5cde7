package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Frame of a view in the template document (the root view; Rect_ and Rect__ for images and labels).
 * The numbers are Doubles, so Gson reads them whether the JSON quotes them or not, and the editor's
 * toInt() truncates fractional values such as "20.5".
 */
public class Rect {

    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("_x")
    @Expose
    private Double x;
    @SerializedName("_y")
    @Expose
    private Double y;
    @SerializedName("_width")
    @Expose
    private Double width;
    @SerializedName("_height")
    @Expose
    private Double height;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Double getX() {
        return x;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public Double getY() {
        return y;
    }

    public void setY(Double y) {
        this.y = y;
    }

    public Double getWidth() {
        return width;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

}
