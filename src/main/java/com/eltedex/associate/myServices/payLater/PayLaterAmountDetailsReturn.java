/*
 * Models a pay-later response object: its "_id", a nested transaction read into
 * PayLaterAmountDetailsTransactionReturn, and nested debit details read into
 * PayLaterAmountDetailsDebitDetailsReturn. Callers reach the status through
 * getTransaction().getStatus() and the debit date through getDebitDetails().getDebitDate(). Either
 * nested object is null when its key is absent, so both chains must handle that case.
 */
package com.eltedex.associate.myServices.payLater;

import com.google.gson.annotations.SerializedName;

public class PayLaterAmountDetailsReturn {

    @SerializedName("_id")
    String _id;

    @SerializedName("transaction")
    PayLaterAmountDetailsTransactionReturn transaction;

    @SerializedName("debitDetails")
    PayLaterAmountDetailsDebitDetailsReturn debitDetails;

    public PayLaterAmountDetailsReturn(String _id, PayLaterAmountDetailsTransactionReturn transaction, PayLaterAmountDetailsDebitDetailsReturn debitDetails) {
        this._id = _id;
        this.transaction = transaction;
        this.debitDetails = debitDetails;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public PayLaterAmountDetailsTransactionReturn getTransaction() {
        return transaction;
    }

    public void setTransaction(PayLaterAmountDetailsTransactionReturn transaction) {
        this.transaction = transaction;
    }

    public PayLaterAmountDetailsDebitDetailsReturn getDebitDetails() {
        return debitDetails;
    }

    public void setDebitDetails(PayLaterAmountDetailsDebitDetailsReturn debitDetails) {
        this.debitDetails = debitDetails;
    }
}
