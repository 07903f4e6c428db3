/*
 * Gson target for an AEPS account status response. It covers verification states for mobile, PAN,
 * Aadhaar and bank, activation and resubmission flags, and display messages. The types are mixed:
 * mobile_verified is a primitive and reads false when the key is absent, while the Boolean flags
 * read null in that case. Callers must null-check them before unboxing.
 */
package com.eltedex.associate.aeps.model;

import com.google.gson.annotations.SerializedName;

public class AepsStatus {
    @SerializedName("user_code")
    private String user_code;
    @SerializedName("message")
    private String message;
    /**
     * Primitive boolean, so a missing or null key cannot be told apart from an explicit false.
     */
    @SerializedName("mobile_verified")
    private boolean mobile_verified;
    @SerializedName("pan_status")
    private String pan_status;
    @SerializedName("state")
    private String state;
    /**
     * Boxed Boolean: unboxing it in a plain if throws NullPointerException when the response
     * omitted aeps_active.
     */
    @SerializedName("aeps_active")
    private Boolean aeps_active;
    @SerializedName("tc_message")
    private String tc_message;
    @SerializedName("bank_status")
    private String bank_status;
    @SerializedName("aadhar_status")
    private String aadhar_status;
    /**
     * The JSON key is spelled settlment_bank_added, and the annotation must match the server's
     * spelling exactly or the field stays null.
     */
    @SerializedName("settlment_bank_added")
    private Boolean settlment_bank_added;
    @SerializedName("resubmit")
    private Boolean resubmit;
    @SerializedName("comments")
    private String comments;

    /**
     * All twelve values are passed positionally. Several adjacent parameters are Strings, so
     * swapping two of them compiles silently.
     */
    public AepsStatus(String user_code, String message, boolean mobile_verified, String pan_status, String state, Boolean aeps_active, String tc_message, String bank_status, String aadhar_status, Boolean settlment_bank_added, Boolean resubmit, String comments) {
        this.user_code = user_code;
        this.message = message;
        this.mobile_verified = mobile_verified;
        this.pan_status = pan_status;
        this.state = state;
        this.aeps_active = aeps_active;
        this.tc_message = tc_message;
        this.bank_status = bank_status;
        this.aadhar_status = aadhar_status;
        this.settlment_bank_added = settlment_bank_added;
        this.resubmit = resubmit;
        this.comments = comments;
    }

    public String getUser_code() {
        return user_code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isMobile_verified() {
        return mobile_verified;
    }

    public String getPan_status() {
        return pan_status;
    }

    public String getState() {
        return state;
    }

    public Boolean getAeps_active() {
        return aeps_active;
    }

    public String getTc_message() {
        return tc_message;
    }

    public String getBank_status() {
        return bank_status;
    }

    public String getAadhar_status() {
        return aadhar_status;
    }

    public Boolean getSettlment_bank_added() {
        return settlment_bank_added;
    }

    public Boolean getResubmit() {
        return resubmit;
    }

    public String getComments() {
        return comments;
    }
}
