package com.eltedex.associate.appFlow.model;

/**
 * Answer to an OTP request: the phone number the code went to, a message, and the support
 * number shown once the resend is used up.
 */
public class ForgetPassword {

    private String number;
    private String message;
    private String support_number;

    public String getNumber() {
        return number;
    }

    public String getMessage() {
        return message;
    }

    public String getSupport_number() {
        return support_number;
    }
}
