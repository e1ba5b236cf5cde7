/*
 * Gson model for the import section of the help FAQ. Each of four fields takes the string array
 * under one exact question key and defaults to an empty list when the key is missing. Accessors
 * hand over and replace the list references directly.
 */
package com.ca.invitation.helpModule.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Import {

    /**
     * For {"How to import font?": ["a"]}, this list holds "a" while the other three stay empty.
     * The key must match exactly, question mark included.
     */
    @SerializedName("How to import font?")
    @Expose
    private List<String> howToImportFont = new ArrayList<>();
    @SerializedName("How to import a logo?")
    @Expose
    private List<String> howToImportALogo = new ArrayList<>();
    @SerializedName("How to import overlay?")
    @Expose
    private List<String> howToImportOverlay = new ArrayList<>();
    @SerializedName("How to import background?")
    @Expose
    private List<String> howToImportBackground = new ArrayList<>();

    /**
     * No args constructor for use in serialization
     *
     */
    public Import() {
    }

    /**
     * Stores the given lists without copying; null arguments remain null.
     */
    public Import(List<String> howToImportFont, List<String> howToImportALogo, List<String> howToImportOverlay, List<String> howToImportBackground) {
        super();
        this.howToImportFont = howToImportFont;
        this.howToImportALogo = howToImportALogo;
        this.howToImportOverlay = howToImportOverlay;
        this.howToImportBackground = howToImportBackground;
    }

    /**
     * Returns the held list, not a copy.
     */
    public List<String> getHowToImportFont() {
        return howToImportFont;
    }

    public void setHowToImportFont(List<String> howToImportFont) {
        this.howToImportFont = howToImportFont;
    }

    public List<String> getHowToImportALogo() {
        return howToImportALogo;
    }

    public void setHowToImportALogo(List<String> howToImportALogo) {
        this.howToImportALogo = howToImportALogo;
    }

    public List<String> getHowToImportOverlay() {
        return howToImportOverlay;
    }

    public void setHowToImportOverlay(List<String> howToImportOverlay) {
        this.howToImportOverlay = howToImportOverlay;
    }

    public List<String> getHowToImportBackground() {
        return howToImportBackground;
    }

    public void setHowToImportBackground(List<String> howToImportBackground) {
        this.howToImportBackground = howToImportBackground;
    }

}
