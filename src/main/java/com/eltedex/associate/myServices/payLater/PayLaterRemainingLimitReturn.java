/*
 * Holds the remaining pay-later limit, read from the "remainingLimit" key as a boxed Long. It is
 * null rather than 0 when the key is absent.
 */
package com.eltedex.associate.myServices.payLater;

import com.google.gson.annotations.SerializedName;

public class PayLaterRemainingLimitReturn {

    @SerializedName("remainingLimit")
    Long remainingLimit;

    public PayLaterRemainingLimitReturn(Long remainingLimit) {
        this.remainingLimit = remainingLimit;
    }

    public Long getRemainingLimit() {
        return remainingLimit;
    }

    public void setRemainingLimit(Long remainingLimit) {
        this.remainingLimit = remainingLimit;
    }
}
