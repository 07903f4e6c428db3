/*
 * Maps a transaction object that holds its transID string and an amount.
 */
package com.eltedex.associate.kyepot.model.kyepotchitdetails;

import com.google.gson.annotations.SerializedName;

public class KyePortChitsTransDetails {
    @SerializedName("transID")
    private String transID;

    /**
     * This is a boxed Long, so a null amount must be checked before it is unboxed into a long, or
     * unboxing throws a NullPointerException.
     */
    @SerializedName("amount")
    private Long amount;

    public KyePortChitsTransDetails(String transID, Long amount) {
        this.transID = transID;
        this.amount = amount;
    }

    public String getTransID() {
        return transID;
    }

    public void setTransID(String transID) {
        this.transID = transID;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }


}
