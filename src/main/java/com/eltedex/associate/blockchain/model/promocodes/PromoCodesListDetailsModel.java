/*
 * Coupon code and description are set once by the constructor, and no member changes them
 * afterwards.
 */
package com.eltedex.associate.blockchain.model.promocodes;

public class PromoCodesListDetailsModel {
    private String coupon_code;
    private String description;

    /**
     * Nulls are accepted and stored as given.
     */
    public PromoCodesListDetailsModel(String coupon_code, String description) {
        this.coupon_code = coupon_code;
        this.description = description;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public String getDescription() {
        return description;
    }
}
