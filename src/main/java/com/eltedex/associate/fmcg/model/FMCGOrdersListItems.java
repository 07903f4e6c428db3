/*
 * One order as Gson reads it from JSON and as FMCGOrdersListAdapter shows it. The adapter displays
 * order_id, added_at, product_count, order_status, bg_status_color and the retailer fields, and on
 * tap it passes order_id and paid_from_wallet on. price, shipping_charge and product_count are
 * kept as strings, so their text stays exactly as the JSON gives it.
 */
package com.eltedex.associate.fmcg.model;

import com.google.gson.annotations.SerializedName;

public class FMCGOrdersListItems {

    /**
     * id is the only primitive field, so it reads as 0 when absent; every other field stays null.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("order_id")
    private String order_id;

    @SerializedName("shipping_charge")
    private String shipping_charge;

    @SerializedName("price")
    private String price;

    @SerializedName("added_at")
    private String added_at;

    @SerializedName("order_status")
    private String order_status;

    /**
     * The adapter passes this straight to Color.parseColor, so it must hold a colour string that
     * method accepts.
     */
    @SerializedName("bg_status_color")
    private String bg_status_color;

    @SerializedName("product_count")
    private String product_count;

    /**
     * A null retailer makes the adapter hide the retailer line; retailer_name is shown only next
     * to it.
     */
    @SerializedName("retailer")
    private String retailer;

    @SerializedName("retailer_name")
    private String retailer_name;

    /**
     * This is a boxed Boolean, so it is null when the key is absent; unboxing it, as a boolean
     * parameter would, throws NullPointerException.
     */
    @SerializedName("paid_from_wallet")
    private Boolean paid_from_wallet;

    public FMCGOrdersListItems() {
    }

    /**
     * The arguments follow field order, and many of them are adjacent Strings, so swapping two
     * still compiles.
     */
    public FMCGOrdersListItems(long id, String order_id, String shipping_charge, String price, String added_at, String order_status, String bg_status_color, String product_count, String retailer, String retailer_name, Boolean paid_from_wallet) {
        this.id = id;
        this.order_id = order_id;
        this.shipping_charge = shipping_charge;
        this.price = price;
        this.added_at = added_at;
        this.order_status = order_status;
        this.bg_status_color = bg_status_color;
        this.product_count = product_count;
        this.retailer = retailer;
        this.retailer_name = retailer_name;
        this.paid_from_wallet = paid_from_wallet;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getShipping_charge() {
        return shipping_charge;
    }

    public void setShipping_charge(String shipping_charge) {
        this.shipping_charge = shipping_charge;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAdded_at() {
        return added_at;
    }

    public void setAdded_at(String added_at) {
        this.added_at = added_at;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getBg_status_color() {
        return bg_status_color;
    }

    public void setBg_status_color(String bg_status_color) {
        this.bg_status_color = bg_status_color;
    }

    public String getProduct_count() {
        return product_count;
    }

    public void setProduct_count(String product_count) {
        this.product_count = product_count;
    }

    public String getRetailer() {
        return retailer;
    }

    public void setRetailer(String retailer) {
        this.retailer = retailer;
    }

    public String getRetailer_name() {
        return retailer_name;
    }

    public void setRetailer_name(String retailer_name) {
        this.retailer_name = retailer_name;
    }

    public Boolean getPaid_from_wallet() {
        return paid_from_wallet;
    }

    public void setPaid_from_wallet(Boolean paid_from_wallet) {
        this.paid_from_wallet = paid_from_wallet;
    }
}
