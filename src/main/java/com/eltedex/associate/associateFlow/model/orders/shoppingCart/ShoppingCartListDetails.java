/*
 * Mutable row describing one shopping-cart order, filled by Gson from snake_case JSON keys and
 * listed by ShoppingCartListModel. Every value, prices and coupon value included, is held as a
 * String, so any numeric use needs parsing by the caller.
 */
package com.eltedex.associate.associateFlow.model.orders.shoppingCart;

import com.google.gson.annotations.SerializedName;

/**
 * Fields have no access modifier, so code in this package can read or change them directly without
 * going through the setters.
 */
public class ShoppingCartListDetails {

    /**
     * total_price and customer_price are strings; parsing them with Double.parseDouble throws
     * NumberFormatException on non-numeric text and NullPointerException when the key was absent
     * and the field is null.
     */
    @SerializedName("total_price")
    String total_price;

    @SerializedName("order_type")
    String order_type;

    @SerializedName("customer_name")
    String customer_name;

    @SerializedName("customer_contact")
    String customer_contact;

    /**
     * Kept as an unparsed string in whatever format the JSON supplies.
     */
    @SerializedName("added_at")
    String added_at;

    /**
     * Held as a String, so leading zeros and non-digit characters in the id are preserved.
     */
    @SerializedName("order_id")
    String order_id;

    @SerializedName("del_type_display")
    String del_type_display;

    @SerializedName("current_status")
    String current_status;

    @SerializedName("customer_price")
    String customer_price;

    /**
     * coupon_code and coupon_value are independent strings; nothing here requires one when the
     * other is set, and each is null when its key is absent.
     */
    @SerializedName("coupon_code")
    String coupon_code;

    @SerializedName("coupon_value")
    String coupon_value;

    /**
     * Takes eleven strings in the same order as the fields; since every argument is a String,
     * swapping two of them still compiles, so match positions carefully.
     */
    public ShoppingCartListDetails(String total_price, String order_type, String customer_name, String customer_contact,
                                   String added_at, String order_id, String del_type_display,
                                   String current_status, String customer_price, String coupon_code, String coupon_value) {
        this.total_price = total_price;
        this.order_type = order_type;
        this.customer_name = customer_name;
        this.customer_contact = customer_contact;
        this.added_at = added_at;
        this.order_id = order_id;
        this.del_type_display = del_type_display;
        this.current_status = current_status;
        this.customer_price = customer_price;
        this.coupon_code = coupon_code;
        this.coupon_value = coupon_value;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_contact() {
        return customer_contact;
    }

    public void setCustomer_contact(String customer_contact) {
        this.customer_contact = customer_contact;
    }

    public String getAdded_at() {
        return added_at;
    }

    public void setAdded_at(String added_at) {
        this.added_at = added_at;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getDel_type_display() {
        return del_type_display;
    }

    public void setDel_type_display(String del_type_display) {
        this.del_type_display = del_type_display;
    }

    public String getCurrent_status() {
        return current_status;
    }

    public void setCurrent_status(String current_status) {
        this.current_status = current_status;
    }

    public String getCustomer_price() {
        return customer_price;
    }

    public void setCustomer_price(String customer_price) {
        this.customer_price = customer_price;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }
}
