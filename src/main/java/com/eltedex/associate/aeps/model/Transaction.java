/*
 * Transaction id and amount nested in both record types. The amount is a String, so numeric use
 * needs parsing by the caller.
 */
package com.eltedex.associate.aeps.model;

import com.google.gson.annotations.SerializedName;

public class Transaction {
    @SerializedName("transID")
    private String transID;
    @SerializedName("amount")
    private String amount;


    public Transaction(String transID, String amount) {
        this.transID = transID;
        this.amount = amount;
    }

    public String getTransID() {
        return transID;
    }

    public String getAmount() {
        return amount;
    }
}
