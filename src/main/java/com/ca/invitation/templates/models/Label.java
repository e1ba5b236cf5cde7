/*
 * Gson model of one text element. It holds a Rect__ frame, an AutoresizingMask__, a font
 * description, a color, a nil object, text layout attributes and a user-defined attributes block.
 * Gson fills it through the no-arg constructor. The all-fields constructor sets every field except
 * the user-defined attributes, which then need the setter. Callers read the text and its styling
 * through getters, and every underscore-prefixed attribute is a raw string.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Label {

    /**
     * This uses Rect__, not the Rect_ used by ImageView; the two types are separate and not
     * interchangeable.
     */
    @SerializedName("rect")
    @Expose
    private Rect__ rect;
    /**
     * AutoresizingMask__ carries key, flexibleMaxX and flexibleMaxY strings.
     */
    @SerializedName("autoresizingMask")
    @Expose
    private AutoresizingMask__ autoresizingMask;
    /**
     * FontDescription and Color resolve to types in this package; Color here is not
     * android.graphics.Color, because nothing imports it.
     */
    @SerializedName("fontDescription")
    @Expose
    private FontDescription fontDescription;
    @SerializedName("color")
    @Expose
    private Color color;
    /**
     * The JSON key is literally "nil" and maps to a Nil object, which is null when the key is
     * absent.
     */
    @SerializedName("nil")
    @Expose
    private Nil nil;
    /**
     * From _opaque down to _id, every attribute is a String copied from the JSON unparsed. Callers
     * convert flags and numbers themselves and must check for null.
     */
    @SerializedName("_opaque")
    @Expose
    private String opaque;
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
     * This is the displayed text as given, with no trimming or default, so a missing "_text"
     * leaves null rather than an empty string.
     */
    @SerializedName("_text")
    @Expose
    private String text;
    /**
     * Alignment, line break and baseline values are kept as text tokens, not enums, so a new value
     * from the JSON is stored as is instead of failing to parse.
     */
    @SerializedName("_textAlignment")
    @Expose
    private String textAlignment;
    @SerializedName("_lineBreakMode")
    @Expose
    private String lineBreakMode;
    @SerializedName("_baselineAdjustment")
    @Expose
    private String baselineAdjustment;
    /**
     * This is stored as a string, so a check such as equals against a literal depends on the exact
     * case and spelling in the JSON.
     */
    @SerializedName("_adjustsFontSizeToFit")
    @Expose
    private String adjustsFontSizeToFit;
    @SerializedName("_translatesAutoresizingMaskIntoConstraints")
    @Expose
    private String translatesAutoresizingMaskIntoConstraints;
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * The type UserDefinedRuntimeAttributes__1 differs from the UserDefinedRuntimeAttributes_ used
     * by ImageView, so the two blocks cannot be shared between elements.
     */
    @SerializedName("userDefinedRuntimeAttributes")
    @Expose
    private UserDefinedRuntimeAttributes__1 userDefinedRuntimeAttributes;

    /**
     * No args constructor for use in serialization
     *
     */
    public Label() {
    }

    /**
     * Takes eighteen arguments, one for each field except userDefinedRuntimeAttributes, which
     * stays null until setUserDefinedRuntimeAttributes is called. Arguments are assigned in the
     * order listed, with no checks.
     */
    public Label(Rect__ rect, AutoresizingMask__ autoresizingMask, FontDescription fontDescription, Color color, Nil nil, String opaque, String userInteractionEnabled, String contentMode, String horizontalHuggingPriority, String verticalHuggingPriority, String fixedFrame, String text, String textAlignment, String lineBreakMode, String baselineAdjustment, String adjustsFontSizeToFit, String translatesAutoresizingMaskIntoConstraints, String id) {
        // Calls Object's constructor explicitly, which has no effect on the fields.
        super();
        this.rect = rect;
        this.autoresizingMask = autoresizingMask;
        this.fontDescription = fontDescription;
        this.color = color;
        this.nil = nil;
        this.opaque = opaque;
        this.userInteractionEnabled = userInteractionEnabled;
        this.contentMode = contentMode;
        this.horizontalHuggingPriority = horizontalHuggingPriority;
        this.verticalHuggingPriority = verticalHuggingPriority;
        this.fixedFrame = fixedFrame;
        this.text = text;
        this.textAlignment = textAlignment;
        this.lineBreakMode = lineBreakMode;
        this.baselineAdjustment = baselineAdjustment;
        this.adjustsFontSizeToFit = adjustsFontSizeToFit;
        this.translatesAutoresizingMaskIntoConstraints = translatesAutoresizingMaskIntoConstraints;
        this.id = id;
    }

    public Rect__ getRect() {
        return rect;
    }

    public void setRect(Rect__ rect) {
        this.rect = rect;
    }

    public AutoresizingMask__ getAutoresizingMask() {
        return autoresizingMask;
    }

    public void setAutoresizingMask(AutoresizingMask__ autoresizingMask) {
        this.autoresizingMask = autoresizingMask;
    }

    public FontDescription getFontDescription() {
        return fontDescription;
    }

    public void setFontDescription(FontDescription fontDescription) {
        this.fontDescription = fontDescription;
    }

    /**
     * This returns the stored Color reference, so changing that object changes this label's color.
     */
    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public Nil getNil() {
        return nil;
    }

    public void setNil(Nil nil) {
        this.nil = nil;
    }

    public String getOpaque() {
        return opaque;
    }

    public void setOpaque(String opaque) {
        this.opaque = opaque;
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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextAlignment() {
        return textAlignment;
    }

    public void setTextAlignment(String textAlignment) {
        this.textAlignment = textAlignment;
    }

    public String getLineBreakMode() {
        return lineBreakMode;
    }

    public void setLineBreakMode(String lineBreakMode) {
        this.lineBreakMode = lineBreakMode;
    }

    public String getBaselineAdjustment() {
        return baselineAdjustment;
    }

    public void setBaselineAdjustment(String baselineAdjustment) {
        this.baselineAdjustment = baselineAdjustment;
    }

    public String getAdjustsFontSizeToFit() {
        return adjustsFontSizeToFit;
    }

    public void setAdjustsFontSizeToFit(String adjustsFontSizeToFit) {
        this.adjustsFontSizeToFit = adjustsFontSizeToFit;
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
     * This is null for a label built with the eighteen-argument constructor until the setter is
     * used, and also when the JSON lacked the key.
     */
    public UserDefinedRuntimeAttributes__1 getUserDefinedRuntimeAttributes() {
        return userDefinedRuntimeAttributes;
    }

    /**
     * Replaces the stored block; passing null clears it.
     */
    public void setUserDefinedRuntimeAttributes(UserDefinedRuntimeAttributes__1 userDefinedRuntimeAttributes) {
        this.userDefinedRuntimeAttributes = userDefinedRuntimeAttributes;
    }

}
