/*
 * Carries a KYC view payload: a day count, two message strings, a status string, user data, a list
 * of per-document Details and a Boolean flag under the key da. Gson fills each field from the JSON
 * key in its @SerializedName, and keys missing from the JSON leave reference fields null and
 * days_left at 0. Every field has a plain getter and setter with no checks, so callers must handle
 * null values themselves.
 */
package com.eltedex.associate.associateFlow.kycview.model;

import com.google.gson.annotations.SerializedName;
import com.eltedex.associate.appFlow.model.version.UserData;

import java.util.List;

public class Data {
    @SerializedName("days_left")
    private int days_left;
    @SerializedName("message")
    private String message;
    @SerializedName("kyc_status")
    private String kyc_status;
    @SerializedName("user_data")
    private UserData user_data;
    @SerializedName("details")
    private List<Details> details;
    @SerializedName("doc_message")
    private String doc_message;
    /**
     * A wrapper Boolean that is null when the key is absent, so unboxing it directly throws
     * NullPointerException.
     */
    @SerializedName("da")
    private Boolean da;

    public Data(int days_left, String message, String kyc_status, UserData user_data, List<Details> details, String doc_message,Boolean da) {
        this.days_left = days_left;
        this.message = message;
        this.kyc_status = kyc_status;
        this.user_data = user_data;
        this.details = details;
        this.doc_message = doc_message;
        this.da = da;
    }

    public int getDays_left() {
        return days_left;
    }

    public void setDays_left(int days_left) {
        this.days_left = days_left;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getKyc_status() {
        return kyc_status;
    }

    public void setKyc_status(String kyc_status) {
        this.kyc_status = kyc_status;
    }

    public UserData getUser_data() {
        return user_data;
    }

    public void setUser_data(UserData user_data) {
        this.user_data = user_data;
    }

    public List<Details> getDetails() {
        return details;
    }

    public void setDetails(List<Details> details) {
        this.details = details;
    }

    public String getDoc_message() {
        return doc_message;
    }

    public void setDoc_message(String doc_message) {
        this.doc_message = doc_message;
    }

    public Boolean getDa() {
        return da;
    }

    public void setDa(Boolean da) {
        this.da = da;
    }
}
