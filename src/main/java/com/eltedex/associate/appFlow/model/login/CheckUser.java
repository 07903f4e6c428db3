/*
 * Read-only model of a user check result: an advisor id, a show_otp flag and a phone number, with
 * getters and no setters.
 */
package com.eltedex.associate.appFlow.model.login;

import com.google.gson.annotations.SerializedName;

public class CheckUser {

    @SerializedName("advisor_id")
    private String advisor_id;

    /**
     * A primitive boolean, so it reads false rather than null when the JSON has no show_otp key.
     */
    @SerializedName("show_otp")
    private boolean show_otp;

    @SerializedName("phone_number")
    private String phone_number;

    public CheckUser(String advisor_id, boolean show_otp, String phone_number) {
        this.advisor_id = advisor_id;
        this.show_otp = show_otp;
        this.phone_number = phone_number;
    }

    public String getAdvisor_id() {
        return advisor_id;
    }

    public boolean isShow_otp() {
        return show_otp;
    }

    public String getPhone_number() {
        return phone_number;
    }
}
