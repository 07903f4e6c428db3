/*
 * Maps a permission object with two nullable flags, registered and bid, which Gson reads from and
 * writes to JSON.
 */
package com.eltedex.associate.kyepot.model.kyepotbasedetails;

import com.google.gson.annotations.SerializedName;

public class KyePotBaseDetailsModel {

    @SerializedName("registered")
    private Boolean registered;

    /**
     * Both flags are boxed Booleans, so check them for null before unboxing them in a condition.
     */
    @SerializedName("bid")
    private Boolean bid;

    public KyePotBaseDetailsModel(Boolean registered, Boolean bid) {
        this.registered = registered;
        this.bid = bid;
    }

    public Boolean getRegistered() {
        return registered;
    }

    public void setRegistered(Boolean registered) {
        this.registered = registered;
    }

    public Boolean getBid() {
        return bid;
    }

    public void setBid(Boolean bid) {
        this.bid = bid;
    }
}
