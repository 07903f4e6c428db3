/*
 * Represents a whole cart as read from JSON by Gson or built by the constructor. It holds a
 * message, shipping charge, minimum order value, delivery address, total value and a list of item
 * rows. The whole-cart figures sit beside the item list and are not computed from it here, so a
 * caller comparing the total with the minimum must do that itself.
 */
package com.eltedex.associate.associateFlow.model.catlog.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartListModel {
    /**
     * At the cart level the sku is a String, while each item row stores its sku as a long.
     */
    @SerializedName("sku")
    String sku;
    @SerializedName("cart_msg")
    String cart_msg;
    /**
     * The shipping charge, minimum order value and total are longs, so they hold whole numbers
     * only. A missing key leaves each of them at 0.
     */
    @SerializedName("shipping_charge")
    long shipping_charge;
 @SerializedName("min_order_value")
    long min_order_value;
    @SerializedName("delivery_address")
    String delivery_address;
    @SerializedName("total_value")
    long total_value;
    /**
     * The Java field name differs from the JSON key. The annotation alone links it to item_list,
     * so the field can be renamed but the annotation value must stay as it is.
     */
    @SerializedName("item_list")
    List<CartListDetailsListModel> cartListDetailsListModelList;

    /**
     * The list argument is assigned by reference. Later changes to the caller's list show up in
     * this model.
     */
    public CartListModel(String sku, String cart_msg, long shipping_charge, long min_order_value, String delivery_address, long total_value, List<CartListDetailsListModel> cartListDetailsListModelList) {
        this.sku = sku;
        this.cart_msg = cart_msg;
        this.shipping_charge = shipping_charge;
        this.min_order_value = min_order_value;
        this.delivery_address = delivery_address;
        this.total_value = total_value;
        this.cartListDetailsListModelList = cartListDetailsListModelList;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getCart_msg() {
        return cart_msg;
    }

    public void setCart_msg(String cart_msg) {
        this.cart_msg = cart_msg;
    }

    public long getShipping_charge() {
        return shipping_charge;
    }

    public void setShipping_charge(long shipping_charge) {
        this.shipping_charge = shipping_charge;
    }

    public long getMin_order_value() {
        return min_order_value;
    }

    public void setMin_order_value(long min_order_value) {
        this.min_order_value = min_order_value;
    }

    public long getTotal_value() {
        return total_value;
    }

    public void setTotal_value(long total_value) {
        this.total_value = total_value;
    }

    /**
     * This returns the stored list itself, or null if item_list was missing from the JSON, so
     * callers should check for null before iterating.
     */
    public List<CartListDetailsListModel> getCartListDetailsListModelList() {
        return cartListDetailsListModelList;
    }

    public void setCartListDetailsListModelList(List<CartListDetailsListModel> cartListDetailsListModelList) {
        this.cartListDetailsListModelList = cartListDetailsListModelList;
    }

    public String getDelivery_address() {
        return delivery_address;
    }

    public void setDelivery_address(String delivery_address) {
        this.delivery_address = delivery_address;
    }
}
