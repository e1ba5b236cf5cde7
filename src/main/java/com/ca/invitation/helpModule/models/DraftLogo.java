/*
 * Gson model for the draft questions of the help FAQ. Each of its four fields takes the string
 * array stored under one exact question key and defaults to an empty list when that key is absent.
 * Getters and setters pass the list references through unchanged.
 */
package com.ca.invitation.helpModule.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DraftLogo {

    /**
     * Key matching is exact. For {"How to edit a draft?": ["x"]}, only howToEditADraft gets the
     * one string and the other three stay empty.
     */
    @SerializedName("How to find saved drafts?")
    @Expose
    private List<String> howToFindSavedDrafts = new ArrayList<>();
    @SerializedName("How to edit a draft?")
    @Expose
    private List<String> howToEditADraft = new ArrayList<>();
    @SerializedName("How to duplicate a draft?")
    @Expose
    private List<String> howToDuplicateADraft = new ArrayList<>();
    @SerializedName("How to delete a draft?")
    @Expose
    private List<String> howToDeleteADraft = new ArrayList<>();

    /**
     * No args constructor for use in serialization
     *
     */
    public DraftLogo() {
    }

    /**
     * Stores the four lists as given; null arguments stay null instead of becoming empty lists.
     */
    public DraftLogo(List<String> howToFindSavedDrafts,List<String>howToEditADraft,List<String> howToDuplicateADraft,List<String> howToDeleteADraft) {
        super();
        this.howToFindSavedDrafts = howToFindSavedDrafts;
        this.howToEditADraft = howToEditADraft;
        this.howToDuplicateADraft = howToDuplicateADraft;
        this.howToDeleteADraft = howToDeleteADraft;
    }

    /**
     * Returns the held list, not a copy.
     */
    public List<String> getHowToFindSavedDrafts() {
        return howToFindSavedDrafts;
    }

    public void setHowToFindSavedDrafts(List<String> howToFindSavedDrafts) {
        this.howToFindSavedDrafts = howToFindSavedDrafts;
    }

    public List<String> getHowToEditADraft() {
        return howToEditADraft;
    }

    public void setHowToEditADraft(List<String> howToEditADraft) {
        this.howToEditADraft = howToEditADraft;
    }

    public List<String> getHowToDuplicateADraft() {
        return howToDuplicateADraft;
    }

    public void setHowToDuplicateADraft(List<String> howToDuplicateADraft) {
        this.howToDuplicateADraft = howToDuplicateADraft;
    }

    public List<String> getHowToDeleteADraft() {
        return howToDeleteADraft;
    }

    public void setHowToDeleteADraft(List<String> howToDeleteADraft) {
        this.howToDeleteADraft = howToDeleteADraft;
    }

}
