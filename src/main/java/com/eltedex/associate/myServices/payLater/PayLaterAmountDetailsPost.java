/*
 * Pairs a transaction id with a pay-later amount for Gson, under the keys "transaction_id" and
 * "pay_later_amount".
 */
package com.eltedex.associate.myServices.payLater;

import com.google.gson.annotations.SerializedName;

public class PayLaterAmountDetailsPost {

    @SerializedName("transaction_id")
    String transaction_id;

    /**
     * A primitive int, so the amount is always a whole number. Gson writes 0 as a value rather
     * than leaving the key out.
     */
    @SerializedName("pay_later_amount")
    int pay_later_amount;

    public PayLaterAmountDetailsPost(String transaction_id, int pay_later_amount) {
        this.transaction_id = transaction_id;
        this.pay_later_amount = pay_later_amount;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public int getPay_later_amount() {
        return pay_later_amount;
    }

    public void setPay_later_amount(int pay_later_amount) {
        this.pay_later_amount = pay_later_amount;
    }
}
