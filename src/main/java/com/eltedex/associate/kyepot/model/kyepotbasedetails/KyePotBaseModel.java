/*
 * Wraps the single permission object of a JSON payload, which gives access to its registered and
 * bid flags through KyePotBaseDetailsModel.
 */
package com.eltedex.associate.kyepot.model.kyepotbasedetails;

import com.google.gson.annotations.SerializedName;

public class KyePotBaseModel {
    /**
     * The getter and setter pass the same instance through without copying it.
     */
    @SerializedName("permission")
    private KyePotBaseDetailsModel permission;

    public KyePotBaseModel(KyePotBaseDetailsModel permission) {
        this.permission = permission;
    }

    public KyePotBaseDetailsModel getPermission() {
        return permission;
    }

    public void setPermission(KyePotBaseDetailsModel permission) {
        this.permission = permission;
    }
}
