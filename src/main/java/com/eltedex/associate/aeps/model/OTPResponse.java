/*
 * Gson target for an OTP request result, combining a success flag, a message and two phone-number
 * strings.
 */
package com.eltedex.associate.aeps.model;

import com.google.gson.annotations.SerializedName;

public class OTPResponse {
    @SerializedName("support_number")
    private String support_number;
    /**
     * Primitive, so an absent status reads as false, the same as a failure.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("contact_number")
    private String contact_number;

    /**
     * The constructor order (status, message, contact, support) differs from the field order. Pass
     * arguments by this signature, not by field layout.
     */
    public OTPResponse(boolean status, String message, String contact_number, String support_number) {
        this.status = status;
        this.message = message;
        this.contact_number = contact_number;
        this.support_number = support_number;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getContact_number() {
        return contact_number;
    }

    public String getSupport_number() {
        return support_number;
    }
}
