/*
 * Holds the root view read from the template JSON. Gson fills each field from its key and leaves
 * any missing one null, so readers check before use. The frame comes as a Rect with Double
 * numbers. The children arrive through Subviews, whose arrays the registered deserializers build
 * from one object or several.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The template's root view: rect is the page size, color its plain background, and the
 * runtime attributes its gradient stops. subviews holds the images and labels.
 */
public class View {

    @SerializedName("rect")
    @Expose
    private Rect rect;
    @SerializedName("autoresizingMask")
    @Expose
    private AutoresizingMask autoresizingMask;
    @SerializedName("subviews")
    @Expose
    private Subviews subviews;
    @SerializedName("color")
    @Expose
    private Color color;
    /**
     * This is a list, unlike the single-object wrappers of image views and labels, so Gson needs a
     * JSON array here; a lone object fails to parse.
     */
    @SerializedName("userDefinedRuntimeAttributes")
    @Expose
    private UserDefinedRuntimeAttributes userDefinedRuntimeAttributes;
    /**
     * contentMode and id are kept as raw Strings and are not interpreted here.
     */
    @SerializedName("_contentMode")
    @Expose
    private String contentMode;
    @SerializedName("_id")
    @Expose
    private String id;

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public AutoresizingMask getAutoresizingMask() {
        return autoresizingMask;
    }

    public void setAutoresizingMask(AutoresizingMask autoresizingMask) {
        this.autoresizingMask = autoresizingMask;
    }

    public Subviews getSubviews() {
        return subviews;
    }

    public void setSubviews(Subviews subviews) {
        this.subviews = subviews;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public UserDefinedRuntimeAttributes getUserDefinedRuntimeAttributes() {
        return userDefinedRuntimeAttributes;
    }

    public void setUserDefinedRuntimeAttributes(UserDefinedRuntimeAttributes userDefinedRuntimeAttributes) {
        this.userDefinedRuntimeAttributes = userDefinedRuntimeAttributes;
    }

    public String getContentMode() {
        return contentMode;
    }

    public void setContentMode(String contentMode) {
        this.contentMode = contentMode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
