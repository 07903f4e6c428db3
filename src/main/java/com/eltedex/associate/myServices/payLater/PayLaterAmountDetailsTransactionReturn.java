/*
 * Holds the transaction part of a pay-later response: a status string and a flag read from the
 * "transID" key.
 */
package com.eltedex.associate.myServices.payLater;

import com.google.gson.annotations.SerializedName;

public class PayLaterAmountDetailsTransactionReturn {

    @SerializedName("status")
    String status;

    /**
     * A boxed Boolean, so it is null when the key is missing, which is distinct from false.
     * Unboxing it directly would throw in that case.
     */
    @SerializedName("transID")
    Boolean transID;

    public PayLaterAmountDetailsTransactionReturn(String status, Boolean transID) {
        this.status = status;
        this.transID = transID;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getTransID() {
        return transID;
    }

    public void setTransID(Boolean transID) {
        this.transID = transID;
    }
}
