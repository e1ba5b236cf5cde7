/*
 * Gson model for the general questions section of the help FAQ. Each of four fields reads the
 * string array stored under one exact question key. A key missing from the JSON leaves that
 * field's empty default list in place. Getters return the held lists and setters replace them,
 * with no copying in either direction.
 */
package com.ca.invitation.helpModule.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GeneralQuestion {

    /**
     * The key is matched exactly, question mark included. For {"How to give us a rating?": ["a",
     * "b"]}, this list holds two strings.
     */
    @SerializedName("How to give us a rating?")
    @Expose
    private List<String> howToGiveUsARating = new ArrayList<>();
    @SerializedName("How to reach our support team?")
    @Expose
    private List<String> howToReachOurSupportTeam = new ArrayList<>();
    @SerializedName("How to change language of the app?")
    @Expose
    private List<String> howToChangeLanguageOfTheApp = new ArrayList<>();
    /**
     * The whole sentence is the JSON key, so any change to its wording or spacing in the data
     * leaves this list empty.
     */
    @SerializedName("How to follow us on Facebook and Instagram for new updates?")
    @Expose
    private List<String> howToFollowUsOnFacebookAndInstagramForNewUpdates = new ArrayList<>();

    /**
     * No args constructor for use in serialization
     *
     */
    public GeneralQuestion() {
    }

    /**
     * Assigns the four lists as given; a null argument is kept as null rather than replaced by an
     * empty list.
     */
    public GeneralQuestion(List<String> howToGiveUsARating, List<String> howToReachOurSupportTeam, List<String> howToChangeLanguageOfTheApp, List<String> howToFollowUsOnFacebookAndInstagramForNewUpdates) {
        super();
        this.howToGiveUsARating = howToGiveUsARating;
        this.howToReachOurSupportTeam = howToReachOurSupportTeam;
        this.howToChangeLanguageOfTheApp = howToChangeLanguageOfTheApp;
        this.howToFollowUsOnFacebookAndInstagramForNewUpdates = howToFollowUsOnFacebookAndInstagramForNewUpdates;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public List<String> getHowToGiveUsARating() {
        return howToGiveUsARating;
    }

    public void setHowToGiveUsARating(List<String> howToGiveUsARating) {
        this.howToGiveUsARating = howToGiveUsARating;
    }

    public List<String> getHowToReachOurSupportTeam() {
        return howToReachOurSupportTeam;
    }

    public void setHowToReachOurSupportTeam(List<String> howToReachOurSupportTeam) {
        this.howToReachOurSupportTeam = howToReachOurSupportTeam;
    }

    public List<String> getHowToChangeLanguageOfTheApp() {
        return howToChangeLanguageOfTheApp;
    }

    public void setHowToChangeLanguageOfTheApp(List<String> howToChangeLanguageOfTheApp) {
        this.howToChangeLanguageOfTheApp = howToChangeLanguageOfTheApp;
    }

    public List<String> getHowToFollowUsOnFacebookAndInstagramForNewUpdates() {
        return howToFollowUsOnFacebookAndInstagramForNewUpdates;
    }

    /**
     * Replaces the reference; passing null makes the matching getter return null.
     */
    public void setHowToFollowUsOnFacebookAndInstagramForNewUpdates(List<String> howToFollowUsOnFacebookAndInstagramForNewUpdates) {
        this.howToFollowUsOnFacebookAndInstagramForNewUpdates = howToFollowUsOnFacebookAndInstagramForNewUpdates;
    }

}
