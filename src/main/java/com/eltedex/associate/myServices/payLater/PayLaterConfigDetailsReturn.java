/*
 * Reads a pay-later repayment date as a raw string and the repayment amount as a Double, from the
 * keys "rePaymentDate" and "rePaymentAmount".
 */
package com.eltedex.associate.myServices.payLater;

import com.google.gson.annotations.SerializedName;

public class PayLaterConfigDetailsReturn {

    @SerializedName("rePaymentDate")
    String rePaymentDate;

    /**
     * A boxed Double, so a missing amount reads as null rather than 0. It can also carry a
     * fractional part, such as 1250.5.
     */
    @SerializedName("rePaymentAmount")
    Double rePaymentAmount;

    public PayLaterConfigDetailsReturn(String rePaymentDate, Double rePaymentAmount) {
        this.rePaymentDate = rePaymentDate;
        this.rePaymentAmount = rePaymentAmount;
    }

    public String getRePaymentDate() {
        return rePaymentDate;
    }

    public void setRePaymentDate(String rePaymentDate) {
        this.rePaymentDate = rePaymentDate;
    }

    public Double getRePaymentAmount() {
        return rePaymentAmount;
    }

    public void setRePaymentAmount(Double rePaymentAmount) {
        this.rePaymentAmount = rePaymentAmount;
    }
}
