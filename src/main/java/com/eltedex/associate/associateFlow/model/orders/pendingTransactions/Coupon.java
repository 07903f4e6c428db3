/*
 * Read-only coupon record filled by Gson from the couponId, couponCode and couponAmount keys; no
 * setters exist.
 */
package com.eltedex.associate.associateFlow.model.orders.pendingTransactions;

import com.google.gson.annotations.SerializedName;

public class Coupon {

    @SerializedName("couponId")
    private String couponId;

    @SerializedName("couponCode")
    private String couponCode;

    /**
     * Held as a primitive double, so a missing key reads as 0.0 and cannot be told apart from a
     * zero-value coupon.
     */
    @SerializedName("couponAmount")
    private double couponAmount;

    public Coupon(String couponId, String couponCode, double couponAmount) {
        this.couponId = couponId;
        this.couponCode = couponCode;
        this.couponAmount = couponAmount;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public double getCouponAmount() {
        return couponAmount;
    }
}
