/*
 * Read-only transaction result filled by Gson from transStatus, transID, number, amount and error.
 */
package com.eltedex.associate.associateFlow.model.orders.pendingTransactions;

import com.google.gson.annotations.SerializedName;

public class Transaction {

    /**
     * Null when transStatus is absent, so unboxing it in a condition throws NullPointerException.
     */
    @SerializedName("transStatus")
    private Boolean transStatus;

    @SerializedName("transID")
    private String transID;

    @SerializedName("number")
    private String number;

    @SerializedName("amount")
    private double amount;

    @SerializedName("error")
    private String error;

    /**
     * The long amount widens to double on assignment, so transactions built by hand cannot carry a
     * fractional amount.
     */
    public Transaction(Boolean transStatus, String transID, String number, long amount, String error) {
        this.transStatus = transStatus;
        this.transID = transID;
        this.number = number;
        this.amount = amount;
        this.error = error;
    }

    public Boolean getTransStatus() {
        return transStatus;
    }

    public String getTransID() {
        return transID;
    }

    public String getNumber() {
        return number;
    }

    public double getAmount() {
        return amount;
    }

    public String getError() {
        return error;
    }
}
