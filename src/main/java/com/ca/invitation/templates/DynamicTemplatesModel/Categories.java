/*
 * Top-level Gson model for a catalog response. It groups the sticker, background, template and
 * greeting category lists with a TagsInfo, an AppUpdate block, a shuffle flag and a texture count.
 * Nested objects are parsed by their own annotated classes. Setters store the given reference, and
 * getters return it without copying or checking.
 */
package com.ca.invitation.templates.DynamicTemplatesModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Categories {

    /**
     * Each list stays null, not empty, when its key is missing from the JSON, so callers must
     * check before iterating.
     */
    @SerializedName("StickerCategories")
    @Expose
    private List<StickerCategory> stickerCategories = null;
    @SerializedName("BackgroundCategories")
    @Expose
    private List<BackgroundCategory> backgroundCategories = null;
    @SerializedName("TemplateCategories")
    @Expose
    private List<TemplateCategory> templateCategories = null;
    /**
     * Greeting categories reuse TemplateCategory, so both lists parse the same element shape.
     */
    @SerializedName("GreetingCategories")
    @Expose
    private List<TemplateCategory> greetingCategories = null;
    @SerializedName("TagsInfo")
    @Expose
    private TagsInfo tagsInfo;
    /**
     * The AppUpdate block carries its own update flags; this field is null if the response has no
     * "appUpdate" key.
     */
    @SerializedName("appUpdate")
    @Expose
    private AppUpdate appUpdate;
    /**
     * This is a Boolean wrapper, so it is null when absent, and unboxing it without a null check
     * throws.
     */
    @SerializedName("needToShuffle")
    @Expose
    private Boolean needToShuffle;
    /**
     * The JSON key "TextureBackgrounds" maps to a count rather than a list; it is an Integer and
     * null if absent.
     */
    @SerializedName("TextureBackgrounds")
    @Expose
    private Integer textureBackgroundsCount;

    public List<StickerCategory> getStickerCategories() {
        return stickerCategories;
    }

    public void setStickerCategories(List<StickerCategory> stickerCategories) {
        this.stickerCategories = stickerCategories;
    }

    public List<BackgroundCategory> getBackgroundCategories() {
        return backgroundCategories;
    }

    public void setBackgroundCategories(List<BackgroundCategory> backgroundCategories) {
        this.backgroundCategories = backgroundCategories;
    }

    public List<TemplateCategory> getTemplateCategories() {
        return templateCategories;
    }

    public void setTemplateCategories(List<TemplateCategory> templateCategories) {
        this.templateCategories = templateCategories;
    }

    public List<TemplateCategory> getGreetingCategories() {
        return greetingCategories;
    }

    public void setGreetingCategories(List<TemplateCategory> greetingCategories) {
        this.greetingCategories = greetingCategories;
    }

    public TagsInfo getTagsInfo() {
        return tagsInfo;
    }

    public void setTagsInfo(TagsInfo tagsInfo) {
        this.tagsInfo = tagsInfo;
    }

    public AppUpdate getAppUpdate() {
        return appUpdate;
    }

    public void setAppUpdate(AppUpdate appUpdate) {
        this.appUpdate = appUpdate;
    }

    public Boolean getNeedToShuffle() {
        return needToShuffle;
    }

    public void setNeedToShuffle(Boolean needToShuffle) {
        this.needToShuffle = needToShuffle;
    }

    public Integer getTextureBackgroundsCount() {
        return textureBackgroundsCount;
    }

    public void setTextureBackgroundsCount(Integer textureBackgroundsCount) {
        this.textureBackgroundsCount = textureBackgroundsCount;
    }
}
