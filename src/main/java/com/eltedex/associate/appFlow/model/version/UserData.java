/*
 * Read-only model of a days_left count and two flags, with getters only, so values come from the
 * constructor or from Gson.
 */
package com.eltedex.associate.appFlow.model.version;

import com.google.gson.annotations.SerializedName;

public class UserData {

    /**
     * A primitive int, so a missing key reads as 0 and cannot be told apart from an explicit zero.
     */
    @SerializedName("days_left")
    private int days_left;

    @SerializedName("old_user")
    private Boolean old_user;

    /**
     * These flags are wrappers and stay null when their keys are absent.
     */
    @SerializedName("kyc_screen_visiblity")
    private Boolean kyc_screen_visiblity;

    public UserData(int days_left, Boolean old_user, Boolean kyc_screen_visiblity) {
        this.days_left = days_left;
        this.old_user = old_user;
        this.kyc_screen_visiblity = kyc_screen_visiblity;
    }

    public int getDays_left() {
        return days_left;
    }

    public Boolean getOld_user() {
        return old_user;
    }

    public Boolean getKyc_screen_visiblity() {
        return kyc_screen_visiblity;
    }
}
