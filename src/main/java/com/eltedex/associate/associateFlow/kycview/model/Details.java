/*
 * Describes one entry of the details list in the KYC view: its kind, number, image, a name and
 * dob, review status strings, and notes. Every field is a String except approved, and Gson maps
 * each field from the JSON key in its annotation, leaving absent keys null. Getters and setters
 * pass values through unchanged, so any format rule for dob, number or image is left to the
 * caller.
 */
package com.eltedex.associate.associateFlow.kycview.model;

import com.google.gson.annotations.SerializedName;

public class Details {
    @SerializedName("kyc")
    private String kyc;
    @SerializedName("doc_type")
    private String doc_type;
    @SerializedName("number")
    private String number;
    @SerializedName("image")
    private String image;
    @SerializedName("reason")
    private String reason ;
    @SerializedName("status")
    private String status;
    @SerializedName("name")
    private String name;
    @SerializedName("dob")
    private String dob;
    /**
     * A Boolean rather than a boolean, so it has three states: true, false, or null when the
     * server omits it; check for null before unboxing.
     */
    @SerializedName("approved")
    private Boolean approved;
    @SerializedName("field_type")
    private String field_type;
    @SerializedName("doc_id")
    private String doc_id ;
    @SerializedName("doc_notes")
    private String doc_notes;
    @SerializedName("logo")
    private String logo;
    /**
     * status, status_display and previous_status are three independent strings; nothing here keeps
     * them consistent with each other or with approved.
     */
    @SerializedName("status_display")
    private String status_display;
    @SerializedName("previous_status")
    private String previous_status;

    /**
     * Takes all fifteen values positionally, in field order. Because most parameters are String,
     * swapping two arguments still compiles, so match the order of the fields above. With no
     * no-argument constructor, Gson by default creates instances without running this one.
     */
    public Details(String kyc, String doc_type, String number, String image, String reason, String status, String name, String dob, Boolean approved, String field_type, String doc_id, String doc_notes, String logo, String status_display, String previous_status) {
        this.kyc = kyc;
        this.doc_type = doc_type;
        this.number = number;
        this.image = image;
        this.reason = reason;
        this.status = status;
        this.name = name;
        // dob is stored as the raw string from the JSON; no date parsing happens here.
        this.dob = dob;
        this.approved = approved;
        this.field_type = field_type;
        this.doc_id = doc_id;
        this.doc_notes = doc_notes;
        this.logo = logo;
        this.status_display = status_display;
        this.previous_status = previous_status;
    }

    public String getKyc() {
        return kyc;
    }

    public void setKyc(String kyc) {
        this.kyc = kyc;
    }

    public String getDoc_type() {
        return doc_type;
    }

    public void setDoc_type(String doc_type) {
        this.doc_type = doc_type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    /**
     * Returns the wrapper as stored, possibly null.
     */
    public Boolean getApproved() {
        return approved;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public String getField_type() {
        return field_type;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public String getDoc_id() {
        return doc_id;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public String getDoc_notes() {
        return doc_notes;
    }

    public void setDoc_notes(String doc_notes) {
        this.doc_notes = doc_notes;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getStatus_display() {
        return status_display;
    }

    public void setStatus_display(String status_display) {
        this.status_display = status_display;
    }

    public String getPrevious_status() {
        return previous_status;
    }

    public void setPrevious_status(String previous_status) {
        this.previous_status = previous_status;
    }
}
