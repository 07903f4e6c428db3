/*
 * Holds the one value read back after a submission: Gson binds the JSON key pan_id to a single
 * mutable string field.
 */
package com.eltedex.associate.panApplication.model;

import com.google.gson.annotations.SerializedName;

public class PanApplicationReturnDataModel {
    @SerializedName("pan_id")
    private String pan_id;

    public PanApplicationReturnDataModel(String pan_id) {
        this.pan_id = pan_id;
    }

    public String getPan_id() {
        return pan_id;
    }

    public void setPan_id(String pan_id) {
        this.pan_id = pan_id;
    }
}
