/*
 * Describes one item row in a cart: its message, title, sku, quantity, unit price, image address
 * and item id. Gson fills it from an element of the item_list array that CartListModel holds, or
 * the constructor builds it directly.
 */
package com.eltedex.associate.associateFlow.model.catlog.cart;

import com.google.gson.annotations.SerializedName;

public class CartListDetailsListModel {

    public CartListDetailsListModel(String item_msg, String sku_title, long sku, long qty, Double sku_price, String image_url, long item_id) {
        this.item_msg = item_msg;
        this.sku_title = sku_title;
        this.sku = sku;
        this.qty = qty;
        this.sku_price = sku_price;
        this.image_url = image_url;
        this.item_id = item_id;
    }

    @SerializedName("item_msg")
    String item_msg;
    @SerializedName("sku_title")
    String sku_title;
    @SerializedName("sku")
    long sku;
    /**
     * Because qty and sku are primitive longs, a missing key in the JSON leaves them at 0 rather
     * than null.
     */
    @SerializedName("qty")
    long qty;
    /**
     * The price is a boxed Double, so it is null when the key is absent or null. Unboxing it into
     * a double then throws a NullPointerException.
     */
    @SerializedName("sku_price")
    Double sku_price;
    @SerializedName("image_url")
    String image_url;
    /**
     * The item id is separate from the sku. The same sku can appear in rows with different item
     * ids.
     */
    @SerializedName("item_id")
    long item_id;

    public long getItem_id() {
        return item_id;
    }

    public void setItem_id(long item_id) {
        this.item_id = item_id;
    }

    public String getItem_msg() {
        return item_msg;
    }

    public void setItem_msg(String item_msg) {
        this.item_msg = item_msg;
    }

    public String getSku_title() {
        return sku_title;
    }

    public void setSku_title(String sku_title) {
        this.sku_title = sku_title;
    }

    public long getSku() {
        return sku;
    }

    public void setSku(long sku) {
        this.sku = sku;
    }

    public long getQty() {
        return qty;
    }

    public void setQty(long qty) {
        this.qty = qty;
    }

    public Double getSku_price() {
        return sku_price;
    }

    public void setSku_price(Double sku_price) {
        this.sku_price = sku_price;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

}
