/*
 * Holds one loan application as Gson reads it from JSON, with each field mapped by its
 * @SerializedName key, plus plain getters and setters. LoanTwoWheelerAdapter reads nId,
 * loanStatus, createdAt, applicantName and applicantNumber for every row. It treats
 * providerApplicationId, rejectionReason and sanctionedAmount as optional and hides their lines
 * when they are null.
 */
package com.eltedex.associate.myServices.loan2wheeler.model;

import com.google.gson.annotations.SerializedName;

public class LoanTwoWheelerDataDetailsList {

    @SerializedName("_id")
    String _id;

    /**
     * A primitive int, so it stays 0 when the key is absent rather than becoming null, and the row
     * would then show "#0".
     */
    @SerializedName("nId")
    int nId;

    /**
     * The adapter calls equals on this value to choose the status colour, so every row expects it
     * to be non-null.
     */
    @SerializedName("loanStatus")
    String loanStatus;

    /**
     * Kept as the raw string received. Helper.dateTimeFormatNode formats it only at display time.
     */
    @SerializedName("createdAt")
    String createdAt;

    @SerializedName("applicantName")
    String applicantName;

    /**
     * Used both for the "ph: " line and as the number in the dial URI.
     */
    @SerializedName("applicantNumber")
    String applicantNumber;

    /**
     * When null, the adapter hides the Application ID line.
     */
    @SerializedName("providerApplicationId")
    String providerApplicationId;

    /**
     * When non-null, this takes precedence over sanctionedAmount on the adapter's shared line.
     */
    @SerializedName("rejectionReason")
    String rejectionReason;

    /**
     * Stored as a string, not a number, so it is shown exactly as received after the rupee sign.
     */
    @SerializedName("sanctionedAmount")
    String sanctionedAmount;

    public LoanTwoWheelerDataDetailsList(String _id, int nId, String loanStatus,
                                         String createdAt, String applicantName,
                                         String applicantNumber, String providerApplicationId,
                                         String rejectionReason, String sanctionedAmount) {
        this._id = _id;
        this.nId = nId;
        this.loanStatus = loanStatus;
        this.createdAt = createdAt;
        this.applicantName = applicantName;
        this.applicantNumber = applicantNumber;
        this.providerApplicationId = providerApplicationId;
        this.rejectionReason = rejectionReason;
        this.sanctionedAmount = sanctionedAmount;
    }


    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getnId() {
        return nId;
    }

    public void setnId(int nId) {
        this.nId = nId;
    }

    public String getLoanStatus() {
        return loanStatus;
    }

    public void setLoanStatus(String loanStatus) {
        this.loanStatus = loanStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getApplicantNumber() {
        return applicantNumber;
    }

    public void setApplicantNumber(String applicantNumber) {
        this.applicantNumber = applicantNumber;
    }

    public String getProviderApplicationId() {
        return providerApplicationId;
    }

    public void setProviderApplicationId(String providerApplicationId) {
        this.providerApplicationId = providerApplicationId;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public String getSanctionedAmount() {
        return sanctionedAmount;
    }

    public void setSanctionedAmount(String sanctionedAmount) {
        this.sanctionedAmount = sanctionedAmount;
    }
}
