/*
 * Holds a mandate id and a boolean status, which Gson reads from and writes to the JSON keys
 * mandate_id and status.
 */
package com.eltedex.associate.kyepot.model;

import com.google.gson.annotations.SerializedName;

public class KyePotPostModel {

    @SerializedName("mandate_id")
    private String mandate_id;

    /**
     * This is a boxed Boolean, so it is null whenever the constructor or setter is given null.
     */
    @SerializedName("status")
    private Boolean status;

    public KyePotPostModel(String mandate_id, Boolean status) {
        this.mandate_id = mandate_id;
        this.status = status;
    }

    public String getMandate_id() {
        return mandate_id;
    }

    public void setMandate_id(String mandate_id) {
        this.mandate_id = mandate_id;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
