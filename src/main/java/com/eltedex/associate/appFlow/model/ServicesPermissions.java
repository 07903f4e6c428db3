/*
 * Gson model for three service flags and a pay_ltr minimum and maximum. Each field is bound to its
 * JSON key by @SerializedName.
 */
package com.eltedex.associate.appFlow.model;

import com.google.gson.annotations.SerializedName;

public class ServicesPermissions {

    @SerializedName("cp_dmt")
    private Boolean cp_dmt;

    @SerializedName("dvara")
    private Boolean dvara;

    @SerializedName("pay_ltr")
    private Boolean pay_ltr;

    /**
     * The minimum and maximum arrive as strings and have only getters. The constructor leaves them
     * null, so they are filled only when Gson builds the object from JSON.
     */
    @SerializedName("pay_ltr_min")
    private String pay_ltr_min;

    @SerializedName("pay_ltr_max")
    private String pay_ltr_max;

    /**
     * The flags are Boolean wrappers and stay null when a key is absent, so check for null before
     * unboxing them.
     */
    public ServicesPermissions(Boolean cp_dmt, Boolean dvara, Boolean pay_ltr) {
        this.cp_dmt = cp_dmt;
        this.dvara = dvara;
        this.pay_ltr = pay_ltr;
    }

    public Boolean getCp_dmt() {
        return cp_dmt;
    }

    public void setCp_dmt(Boolean cp_dmt) {
        this.cp_dmt = cp_dmt;
    }

    public Boolean getDvara() {
        return dvara;
    }

    public void setDvara(Boolean dvara) {
        this.dvara = dvara;
    }

    public Boolean getPay_ltr() {
        return pay_ltr;
    }

    public void setPay_ltr(Boolean pay_ltr) {
        this.pay_ltr = pay_ltr;
    }

    public String getPay_ltr_min() {
        return pay_ltr_min;
    }

    public String getPay_ltr_max() {
        return pay_ltr_max;
    }
}
