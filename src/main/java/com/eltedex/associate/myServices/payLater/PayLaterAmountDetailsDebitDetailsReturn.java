/*
 * Holds the debit date found under a pay-later response's "debitDetails" object. Gson reads it
 * from the "debitDate" key, and it is kept as the raw string.
 */
package com.eltedex.associate.myServices.payLater;

import com.google.gson.annotations.SerializedName;

public class PayLaterAmountDetailsDebitDetailsReturn {

    @SerializedName("debitDate")
    String debitDate;

    public PayLaterAmountDetailsDebitDetailsReturn(String debitDate) {
        this.debitDate = debitDate;
    }

    public String getDebitDate() {
        return debitDate;
    }

    public void setDebitDate(String debitDate) {
        this.debitDate = debitDate;
    }
}
