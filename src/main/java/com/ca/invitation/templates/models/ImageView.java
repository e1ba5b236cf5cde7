/*
 * Gson model of one image element. It holds a Rect_ frame, an AutoresizingMask_ with
 * flexible-margin strings, underscore-prefixed attributes kept as strings, and a
 * UserDefinedRuntimeAttributes_ block. Gson can fill it through the no-arg constructor, or code
 * can build it directly with the all-fields constructor. Its fields are then read and changed
 * through paired getters and setters.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageView {

    /**
     * The frame type is Rect_, distinct from the Rect__ used by Label, so the two elements' frames
     * are not interchangeable.
     */
    @SerializedName("rect")
    @Expose
    private Rect_ rect;
    @SerializedName("autoresizingMask")
    @Expose
    private AutoresizingMask_ autoresizingMask;
    /**
     * All attributes from here down to _id are raw strings, so callers must parse flags and
     * priorities themselves; a missing key leaves the field null.
     */
    @SerializedName("_userInteractionEnabled")
    @Expose
    private String userInteractionEnabled;
    @SerializedName("_contentMode")
    @Expose
    private String contentMode;
    @SerializedName("_horizontalHuggingPriority")
    @Expose
    private String horizontalHuggingPriority;
    @SerializedName("_verticalHuggingPriority")
    @Expose
    private String verticalHuggingPriority;
    @SerializedName("_fixedFrame")
    @Expose
    private String fixedFrame;
    /**
     * This holds the "_image" value exactly as given in the JSON; this class does not load or
     * resolve it.
     */
    @SerializedName("_image")
    @Expose
    private String image;
    @SerializedName("_translatesAutoresizingMaskIntoConstraints")
    @Expose
    private String translatesAutoresizingMaskIntoConstraints;
    /**
     * The "_id" value is stored as text, with no uniqueness check here.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * The field name ends in an underscore, but its accessors are getUserDefinedRuntimeAttributes
     * and setUserDefinedRuntimeAttributes, and its JSON key is "userDefinedRuntimeAttributes".
     */
    @SerializedName("userDefinedRuntimeAttributes")
    @Expose
    private UserDefinedRuntimeAttributes_ userDefinedRuntimeAttributes_;

    /**
     * No args constructor for use in serialization
     *
     */
    public ImageView() {
    }

    /**
     * Assigns each of the eleven arguments straight to its field, with no null or format checks.
     * It builds the same state Gson would from a JSON object carrying all eleven keys.
     */
    public ImageView(Rect_ rect, AutoresizingMask_ autoresizingMask, String userInteractionEnabled, String contentMode, String horizontalHuggingPriority, String verticalHuggingPriority, String fixedFrame, String image, String translatesAutoresizingMaskIntoConstraints, String id, UserDefinedRuntimeAttributes_ userDefinedRuntimeAttributes_) {
        // The explicit super call only runs Object's constructor and changes no field.
        super();
        this.rect = rect;
        this.autoresizingMask = autoresizingMask;
        this.userInteractionEnabled = userInteractionEnabled;
        this.contentMode = contentMode;
        this.horizontalHuggingPriority = horizontalHuggingPriority;
        this.verticalHuggingPriority = verticalHuggingPriority;
        this.fixedFrame = fixedFrame;
        this.image = image;
        this.translatesAutoresizingMaskIntoConstraints = translatesAutoresizingMaskIntoConstraints;
        this.id = id;
        this.userDefinedRuntimeAttributes_ = userDefinedRuntimeAttributes_;
    }

    /**
     * Getters return null for any key the JSON lacked.
     */
    public Rect_ getRect() {
        return rect;
    }

    public void setRect(Rect_ rect) {
        this.rect = rect;
    }

    public AutoresizingMask_ getAutoresizingMask() {
        return autoresizingMask;
    }

    public void setAutoresizingMask(AutoresizingMask_ autoresizingMask) {
        this.autoresizingMask = autoresizingMask;
    }

    public String getUserInteractionEnabled() {
        return userInteractionEnabled;
    }

    public void setUserInteractionEnabled(String userInteractionEnabled) {
        this.userInteractionEnabled = userInteractionEnabled;
    }

    public String getContentMode() {
        return contentMode;
    }

    public void setContentMode(String contentMode) {
        this.contentMode = contentMode;
    }

    public String getHorizontalHuggingPriority() {
        return horizontalHuggingPriority;
    }

    public void setHorizontalHuggingPriority(String horizontalHuggingPriority) {
        this.horizontalHuggingPriority = horizontalHuggingPriority;
    }

    public String getVerticalHuggingPriority() {
        return verticalHuggingPriority;
    }

    public void setVerticalHuggingPriority(String verticalHuggingPriority) {
        this.verticalHuggingPriority = verticalHuggingPriority;
    }

    public String getFixedFrame() {
        return fixedFrame;
    }

    public void setFixedFrame(String fixedFrame) {
        this.fixedFrame = fixedFrame;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTranslatesAutoresizingMaskIntoConstraints() {
        return translatesAutoresizingMaskIntoConstraints;
    }

    public void setTranslatesAutoresizingMaskIntoConstraints(String translatesAutoresizingMaskIntoConstraints) {
        this.translatesAutoresizingMaskIntoConstraints = translatesAutoresizingMaskIntoConstraints;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * This returns the stored object itself, so changes made to it show up in this ImageView.
     */
    public UserDefinedRuntimeAttributes_ getUserDefinedRuntimeAttributes() {
        return userDefinedRuntimeAttributes_;
    }

    public void setUserDefinedRuntimeAttributes(UserDefinedRuntimeAttributes_ userDefinedRuntimeAttributes_) {
        this.userDefinedRuntimeAttributes_ = userDefinedRuntimeAttributes_;
    }

}
