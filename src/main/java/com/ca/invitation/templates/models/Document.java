/*
 * Root Gson model of a layout document. It holds nested objects for device, dependencies, custom
 * fonts, objects and resources, plus underscore-prefixed attribute keys kept as strings. Gson
 * fills each field from its annotated key. Callers reach nested parts by chaining getters, and any
 * getter may return null when the JSON lacked that key.
 */
package com.ca.invitation.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Document {

    /**
     * Device, CustomFonts, Objects and Resources resolve to types in this package; Objects is not
     * java.util.Objects, since nothing imports it.
     */
    @SerializedName("device")
    @Expose
    private Device device;
    /**
     * Dependencies bundles deployment, plug-in and capability data, each parsed by its own
     * annotated fields.
     */
    @SerializedName("dependencies")
    @Expose
    private Dependencies dependencies;
    @SerializedName("customFonts")
    @Expose
    private CustomFonts customFonts;
    @SerializedName("objects")
    @Expose
    private Objects objects;
    @SerializedName("resources")
    @Expose
    private Resources resources;
    /**
     * From here on, every attribute is a String holding the raw JSON value. Nothing converts
     * version numbers or flags, so callers parse or compare them as text and check for null first.
     */
    @SerializedName("_type")
    @Expose
    private String type;
    @SerializedName("_version")
    @Expose
    private String version;
    @SerializedName("_toolsVersion")
    @Expose
    private String toolsVersion;
    @SerializedName("_targetRuntime")
    @Expose
    private String targetRuntime;
    @SerializedName("_propertyAccessControl")
    @Expose
    private String propertyAccessControl;
    /**
     * The three use-flags are independent strings, and a missing key leaves its field null rather
     * than false.
     */
    @SerializedName("_useAutolayout")
    @Expose
    private String useAutolayout;
    @SerializedName("_useTraitCollections")
    @Expose
    private String useTraitCollections;
    @SerializedName("_useSafeAreas")
    @Expose
    private String useSafeAreas;
    @SerializedName("_colorMatched")
    @Expose
    private String colorMatched;

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public Dependencies getDependencies() {
        return dependencies;
    }

    public void setDependencies(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    public CustomFonts getCustomFonts() {
        return customFonts;
    }

    public void setCustomFonts(CustomFonts customFonts) {
        this.customFonts = customFonts;
    }

    /**
     * This returns the stored reference, so changes made through it alter this document.
     */
    public Objects getObjects() {
        return objects;
    }

    public void setObjects(Objects objects) {
        this.objects = objects;
    }

    public Resources getResources() {
        return resources;
    }

    public void setResources(Resources resources) {
        this.resources = resources;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getToolsVersion() {
        return toolsVersion;
    }

    public void setToolsVersion(String toolsVersion) {
        this.toolsVersion = toolsVersion;
    }

    public String getTargetRuntime() {
        return targetRuntime;
    }

    public void setTargetRuntime(String targetRuntime) {
        this.targetRuntime = targetRuntime;
    }

    public String getPropertyAccessControl() {
        return propertyAccessControl;
    }

    public void setPropertyAccessControl(String propertyAccessControl) {
        this.propertyAccessControl = propertyAccessControl;
    }

    public String getUseAutolayout() {
        return useAutolayout;
    }

    public void setUseAutolayout(String useAutolayout) {
        this.useAutolayout = useAutolayout;
    }

    public String getUseTraitCollections() {
        return useTraitCollections;
    }

    public void setUseTraitCollections(String useTraitCollections) {
        this.useTraitCollections = useTraitCollections;
    }

    public String getUseSafeAreas() {
        return useSafeAreas;
    }

    public void setUseSafeAreas(String useSafeAreas) {
        this.useSafeAreas = useSafeAreas;
    }

    public String getColorMatched() {
        return colorMatched;
    }

    /**
     * Setters store the given value as is, with no null or format check.
     */
    public void setColorMatched(String colorMatched) {
        this.colorMatched = colorMatched;
    }

}
