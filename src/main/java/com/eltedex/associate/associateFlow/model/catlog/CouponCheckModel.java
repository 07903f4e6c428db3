/*
 * Holds the result of a coupon check: discount amounts, limits, flags and display text that Gson
 * binds from JSON keys of the same names. Nothing in the class computes or validates a discount;
 * values are only stored and returned. Any relation between discount, coupon_value, max_discount
 * and coupon_discounted_price therefore comes from whoever fills them.
 */
package com.eltedex.associate.associateFlow.model.catlog;

import com.google.gson.annotations.SerializedName;

public class CouponCheckModel {

    /**
     * Takes twelve values in a fixed positional order that mixes double, int and Boolean; the last
     * two doubles, coupon_value and coupon_discounted_price, compile in either order, so match the
     * parameter order exactly.
     */
    public CouponCheckModel(Boolean is_percentage, double max_discount,
                            int coupon_id, double min_order, Boolean is_redeem,
                            Boolean error, double discount, String message,
                            String title, String order_text, double coupon_value, double coupon_discounted_price) {
        this.is_percentage = is_percentage;
        this.max_discount = max_discount;
        this.coupon_id = coupon_id;
        this.min_order = min_order;
        this.is_redeem = is_redeem;
        this.error = error;
        this.discount = discount;
        this.message = message;
        this.title = title;
        this.order_text = order_text;
        this.coupon_value = coupon_value;
        this.coupon_discounted_price = coupon_discounted_price;
    }

    /**
     * Boxed Boolean, so a missing key gives null, which is distinct from false, and unboxing null
     * throws a NullPointerException.
     */
    @SerializedName("is_percentage")
    Boolean is_percentage;

    /**
     * Primitive double, so a missing or null key leaves 0.0, which cannot be told apart from an
     * explicit zero limit.
     */
    @SerializedName("max_discount")
    double max_discount;

    /**
     * Primitive int, so an absent id reads as 0, and a fractional JSON value such as 3.5 makes
     * Gson fail rather than truncate.
     */
    @SerializedName("coupon_id")
    int coupon_id;

    @SerializedName("min_order")
    double min_order;

    @SerializedName("is_redeem")
    Boolean is_redeem;

    /**
     * Boxed like the other flags, so when it is null neither success nor failure is recorded; test
     * it with Boolean.TRUE.equals.
     */
    @SerializedName("error")
    Boolean error;

    @SerializedName("discount")
    double discount;

    @SerializedName("message")
    String message;

    @SerializedName("title")
    String title;

    @SerializedName("order_text")
    String order_text;

    @SerializedName("coupon_value")
    double coupon_value;

    @SerializedName("coupon_discounted_price")
    double coupon_discounted_price;

    public Boolean getIs_percentage() {
        return is_percentage;
    }

    public void setIs_percentage(Boolean is_percentage) {
        this.is_percentage = is_percentage;
    }

    public double getMax_discount() {
        return max_discount;
    }

    public void setMax_discount(double max_discount) {
        this.max_discount = max_discount;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public double getMin_order() {
        return min_order;
    }

    public void setMin_order(double min_order) {
        this.min_order = min_order;
    }

    public Boolean getIs_redeem() {
        return is_redeem;
    }

    public void setIs_redeem(Boolean is_redeem) {
        this.is_redeem = is_redeem;
    }

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrder_text() {
        return order_text;
    }

    public void setOrder_text(String order_text) {
        this.order_text = order_text;
    }

    public double getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(double coupon_value) {
        this.coupon_value = coupon_value;
    }

    public double getCoupon_discounted_price() {
        return coupon_discounted_price;
    }

    public void setCoupon_discounted_price(double coupon_discounted_price) {
        this.coupon_discounted_price = coupon_discounted_price;
    }
}
