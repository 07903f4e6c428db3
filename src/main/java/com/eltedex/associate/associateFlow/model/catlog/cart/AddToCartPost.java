/*
 * Holds the sku, user id, quantity and price as strings. Gson writes them to JSON under the keys
 * named in each SerializedName annotation. Because quantity and price are strings rather than
 * numbers, the caller decides their text format.
 */
package com.eltedex.associate.associateFlow.model.catlog.cart;

import com.google.gson.annotations.SerializedName;

public class AddToCartPost {

    /**
     * Each argument is stored exactly as given, with no check for null, an empty value or whether
     * it parses as a number.
     */
    public AddToCartPost(String sku, String user_id, String qty, String sku_price) {
        this.sku = sku;
        this.user_id = user_id;
        this.qty = qty;
        this.sku_price = sku_price;
    }

    @SerializedName("sku")
    String sku;
    @SerializedName("user_id")
    String user_id;
    @SerializedName("qty")
    String qty;
    @SerializedName("sku_price")
    String sku_price;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getSku_price() {
        return sku_price;
    }

    public void setSku_price(String sku_price) {
        this.sku_price = sku_price;
    }
}
