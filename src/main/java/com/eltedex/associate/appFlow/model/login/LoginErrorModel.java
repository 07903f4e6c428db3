package com.eltedex.associate.appFlow.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * The body of a 400 answer to a login step.
 */
public class LoginErrorModel {

    @SerializedName("message")
    private String error_message;

    public String getError_message() {
        return error_message;
    }
}
