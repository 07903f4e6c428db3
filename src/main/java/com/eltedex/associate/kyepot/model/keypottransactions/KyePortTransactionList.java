/*
 * Maps one element of the docs array: a nested group details object, a createdAt value kept as a
 * raw JSON string, and a nullable bid flag.
 */
package com.eltedex.associate.kyepot.model.keypottransactions;

import com.google.gson.annotations.SerializedName;

public class KyePortTransactionList {
    @SerializedName("groupDetails")
    private KyePortTransactionGroupDetails groupDetails;

    /**
     * This is kept as a String, so any date parsing or formatting is left to the code that reads
     * it.
     */
    @SerializedName("createdAt")
    private String createdAt;

    /**
     * This is a boxed Boolean, so callers must handle null as well as true and false.
     */
    @SerializedName("bid")
    private Boolean bid;

    public KyePortTransactionList(KyePortTransactionGroupDetails groupDetails, String createdAt, Boolean bid) {
        this.groupDetails = groupDetails;
        this.createdAt = createdAt;
        this.bid = bid;
    }

    public KyePortTransactionGroupDetails getGroupDetails() {
        return groupDetails;
    }

    public void setGroupDetails(KyePortTransactionGroupDetails groupDetails) {
        this.groupDetails = groupDetails;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Boolean getBid() {
        return bid;
    }

    public void setBid(Boolean bid) {
        this.bid = bid;
    }
}
