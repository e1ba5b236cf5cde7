/*
 * Top-level Gson model of the help FAQ. Each of five JSON keys holds an array of objects. Gson
 * turns each array element into the matching section model: DesignLogo, DraftLogo, Billing, Import
 * or GeneralQuestion. A reader goes from here to a section list, then to one element, then to one
 * question's string list. Keys absent from the JSON leave empty lists.
 */
package com.ca.invitation.helpModule.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Faqs {

    /**
     * Keys are case-sensitive, so "Design logos" and "Draft Logos" must appear in the data with
     * exactly this casing.
     */
    @SerializedName("Design logos")
    @Expose
    private List<DesignLogo> designLogos = new ArrayList<>();
    @SerializedName("Draft Logos")
    @Expose
    private List<DraftLogo> draftLogos = new ArrayList<>();
    @SerializedName("Billing")
    @Expose
    private List<Billing> billing = new ArrayList<>();
    /**
     * Named _import because import is a reserved word in Java; the JSON key is still "Import".
     */
    @SerializedName("Import")
    @Expose
    private List<Import> _import = new ArrayList<>();
    @SerializedName("General Questions")
    @Expose
    private List<GeneralQuestion> generalQuestions = new ArrayList<>();

    /**
     * No args constructor for use in serialization
     *
     */
    public Faqs() {
    }

    /**
     * Stores the five lists as given, with no copying and no replacement of nulls.
     */
    public Faqs(List<DesignLogo> designLogos, List<DraftLogo> draftLogos, List<Billing> billing, List<Import> _import, List<GeneralQuestion> generalQuestions) {
        super();
        this.designLogos = designLogos;
        this.draftLogos = draftLogos;
        this.billing = billing;
        this._import = _import;
        this.generalQuestions = generalQuestions;
    }

    public List<DesignLogo> getDesignLogos() {
        return designLogos;
    }

    public void setDesignLogos(List<DesignLogo> designLogos) {
        this.designLogos = designLogos;
    }

    public List<DraftLogo> getDraftLogos() {
        return draftLogos;
    }

    public void setDraftLogos(List<DraftLogo> draftLogos) {
        this.draftLogos = draftLogos;
    }

    /**
     * For {"Billing": [{"How to request a refund?": ["a"]}]},
     * getBilling().get(0).getHowToRequestARefund() returns a list holding "a".
     */
    public List<Billing> getBilling() {
        return billing;
    }

    public void setBilling(List<Billing> billing) {
        this.billing = billing;
    }

    /**
     * Returns the list held in _import; the accessor names drop the underscore.
     */
    public List<Import> getImport() {
        return _import;
    }

    public void setImport(List<Import> _import) {
        this._import = _import;
    }

    public List<GeneralQuestion> getGeneralQuestions() {
        return generalQuestions;
    }

    public void setGeneralQuestions(List<GeneralQuestion> generalQuestions) {
        this.generalQuestions = generalQuestions;
    }

}
