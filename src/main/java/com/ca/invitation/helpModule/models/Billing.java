/*
 * Gson model for one billing entry of the help FAQ. Each field maps one exact question string,
 * used as a JSON key, to the list of strings in the array under that key. Fields start as empty
 * lists. When Gson builds the object through the no-args constructor, a question missing from the
 * JSON therefore reads back as an empty list rather than null. Getters and setters pass the list
 * references in and out directly.
 */
package com.ca.invitation.helpModule.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Billing {

    /**
     * The key must match the JSON text exactly, slash and question mark included; any difference
     * leaves this list empty.
     */
    @SerializedName("How can I subscribe/purchase?")
    @Expose
    private List<String> howCanISubscribePurchase = new ArrayList<>();
    @SerializedName("How can I cancel my subscription?")
    @Expose
    private List<String> howCanICancelMySubscription = new ArrayList<>();
    @SerializedName("How to change my subscription?")
    @Expose
    private List<String> howToChangeMySubscription = new ArrayList<>();
    /**
     * For {"How to request a refund?": ["a", "b"]}, getHowToRequestARefund returns a two-element
     * list holding "a" and "b".
     */
    @SerializedName("How to request a refund?")
    @Expose
    private List<String> howToRequestARefund = new ArrayList<>();
    /**
     * This key differs from the next one only in "a new device" versus "the same device", so each
     * one fills its own list.
     */
    @SerializedName("How to restore subscription on a new device?")
    @Expose
    private List<String> howToRestoreSubscriptionOnANewDevice = new ArrayList<>();
    @SerializedName("How to restore subscription on the same device?")
    @Expose
    private List<String> howToRestoreSubscriptionOnTheSameDevice = new ArrayList<>();

    /**
     * No args constructor for use in serialization
     *
     */
    public Billing() {
    }

    /**
     * Stores the given lists as they are, replacing the empty defaults. A null argument leaves
     * that field null, and its getter then returns null.
     */
    public Billing(List<String> howCanISubscribePurchase, List<String> howCanICancelMySubscription, List<String> howToChangeMySubscription, List<String> howToRequestARefund, List<String> howToRestoreSubscriptionOnANewDevice, List<String> howToRestoreSubscriptionOnTheSameDevice) {
        super();
        this.howCanISubscribePurchase = howCanISubscribePurchase;
        this.howCanICancelMySubscription = howCanICancelMySubscription;
        this.howToChangeMySubscription = howToChangeMySubscription;
        this.howToRequestARefund = howToRequestARefund;
        this.howToRestoreSubscriptionOnANewDevice = howToRestoreSubscriptionOnANewDevice;
        this.howToRestoreSubscriptionOnTheSameDevice = howToRestoreSubscriptionOnTheSameDevice;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<String> getHowCanISubscribePurchase() {
        return howCanISubscribePurchase;
    }

    /**
     * Replaces the list reference; the previous list is no longer held here.
     */
    public void setHowCanISubscribePurchase(List<String> howCanISubscribePurchase) {
        this.howCanISubscribePurchase = howCanISubscribePurchase;
    }

    public List<String> getHowCanICancelMySubscription() {
        return howCanICancelMySubscription;
    }

    public void setHowCanICancelMySubscription(List<String> howCanICancelMySubscription) {
        this.howCanICancelMySubscription = howCanICancelMySubscription;
    }

    public List<String> getHowToChangeMySubscription() {
        return howToChangeMySubscription;
    }

    public void setHowToChangeMySubscription(List<String> howToChangeMySubscription) {
        this.howToChangeMySubscription = howToChangeMySubscription;
    }

    public List<String> getHowToRequestARefund() {
        return howToRequestARefund;
    }

    public void setHowToRequestARefund(List<String> howToRequestARefund) {
        this.howToRequestARefund = howToRequestARefund;
    }

    /**
     * Returns the list read from the "a new device" key, kept apart from the same-device list
     * below.
     */
    public List<String> getHowToRestoreSubscriptionOnANewDevice() {
        return howToRestoreSubscriptionOnANewDevice;
    }

    public void setHowToRestoreSubscriptionOnANewDevice(List<String> howToRestoreSubscriptionOnANewDevice) {
        this.howToRestoreSubscriptionOnANewDevice = howToRestoreSubscriptionOnANewDevice;
    }

    public List<String> getHowToRestoreSubscriptionOnTheSameDevice() {
        return howToRestoreSubscriptionOnTheSameDevice;
    }

    public void setHowToRestoreSubscriptionOnTheSameDevice(List<String> howToRestoreSubscriptionOnTheSameDevice) {
        this.howToRestoreSubscriptionOnTheSameDevice = howToRestoreSubscriptionOnTheSameDevice;
    }

}
