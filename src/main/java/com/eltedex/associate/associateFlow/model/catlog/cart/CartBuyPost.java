/*
 * Carries the details of a cart purchase as one flat object for Gson to turn into JSON under the
 * annotated keys. The details are the price totals, shipping, delivery, customer identity, the sku
 * and quantity, an enquiry id and coupon data. Most amounts and ids are plain strings passed
 * through unchanged. Only sku and qty are numeric. The object is filled either all at once by the
 * long constructor, or step by step through the empty constructor and the setters.
 */
package com.eltedex.associate.associateFlow.model.catlog.cart;

import com.google.gson.annotations.SerializedName;

public class CartBuyPost {

    /**
     * All seventeen arguments are positional and fifteen of them are String. The compiler cannot
     * catch two swapped string values, so the order at each call site must match this parameter
     * list exactly. For example, passing the customer id where user_id is expected would still
     * compile.
     */
    public CartBuyPost(String total_price, String is_paid, String shipping_charge, String delivery_address, String delivery_type,
                       String order_type, String customer_name, String customer_contact, String customer_id, String user_id,
                       String cart_order, long sku, long qty, String enquiry_id, String customer_price, String coupon_code,
                       String coupon_discounted_price) {
        this.total_price = total_price;
        this.is_paid = is_paid;
        this.shipping_charge = shipping_charge;
        this.delivery_address = delivery_address;
        this.delivery_type = delivery_type;
        this.order_type = order_type;
        this.customer_name = customer_name;
        this.customer_contact = customer_contact;
        this.customer_id = customer_id;
        this.user_id = user_id;
        this.cart_order = cart_order;
        this.sku = sku;
        this.qty = qty;
        this.enquiry_id = enquiry_id;
        this.customer_price = customer_price;
        this.coupon_code = coupon_code;
        this.coupon_discounted_price = coupon_discounted_price;
    }

    /**
     * This leaves every String field null and sku and qty at 0. With Gson's default settings, null
     * fields are left out of the JSON, but the two long fields are always written, even as 0.
     */
    public CartBuyPost(){

    }

    /**
     * The total is stored as text. No sum of the item prices, shipping charge or coupon discount
     * is worked out in this class.
     */
    @SerializedName("total_price")
    String total_price;
    @SerializedName("is_paid")
    String is_paid;
    @SerializedName("shipping_charge")
    String shipping_charge;
    @SerializedName("delivery_address")
    String delivery_address;
    @SerializedName("delivery_type")
    String delivery_type;
    @SerializedName("order_type")
    String order_type;
    @SerializedName("customer_name")
    String customer_name;
    @SerializedName("customer_contact")
    String customer_contact;
    @SerializedName("customer_id")
    String customer_id;
    @SerializedName("user_id")
    String user_id;
    @SerializedName("cart_order")
    String cart_order;
    /**
     * The sku and qty are primitive longs here, while AddToCartPost sends the same keys as
     * strings. Values built from one class and copied into the other need an explicit conversion.
     */
    @SerializedName("sku")
    long sku;
    @SerializedName("qty")
    long qty;
    @SerializedName("enquiry_id")
    String enquiry_id;
    /**
     * The customer price, coupon code and discounted price are independent strings. Nothing here
     * checks that the discounted price follows from the coupon or the total.
     */
    @SerializedName("customer_price")
    String customer_price;
    @SerializedName("coupon_code")
    String coupon_code;
    @SerializedName("coupon_discounted_price")
    String coupon_discounted_price;

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getIs_paid() {
        return is_paid;
    }

    public void setIs_paid(String is_paid) {
        this.is_paid = is_paid;
    }

    public String getShipping_charge() {
        return shipping_charge;
    }

    public void setShipping_charge(String shipping_charge) {
        this.shipping_charge = shipping_charge;
    }

    public String getDelivery_address() {
        return delivery_address;
    }

    public void setDelivery_address(String delivery_address) {
        this.delivery_address = delivery_address;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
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

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCart_order() {
        return cart_order;
    }

    public void setCart_order(String cart_order) {
        this.cart_order = cart_order;
    }

    public long getSku() {
        return sku;
    }

    /**
     * The setters overwrite the field with no validation. A negative sku or qty is stored and sent
     * as it is.
     */
    public void setSku(long sku) {
        this.sku = sku;
    }

    public long getQty() {
        return qty;
    }

    public void setQty(long qty) {
        this.qty = qty;
    }

    public String getEnquiry_id() {
        return enquiry_id;
    }

    public void setEnquiry_id(String enquiry_id) {
        this.enquiry_id = enquiry_id;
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

    public String getCoupon_discounted_price() {
        return coupon_discounted_price;
    }

    public void setCoupon_discounted_price(String coupon_discounted_price) {
        this.coupon_discounted_price = coupon_discounted_price;
    }
}
