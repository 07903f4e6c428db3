/*
 * Holds four text values read from the new_order, old_orders, title and add_item keys, with a
 * getter and a setter for each. Any value is null when its key is absent.
 */
package com.eltedex.associate.appFlow.model.version;

import com.google.gson.annotations.SerializedName;

public class RetailerData {

    @SerializedName("new_order")
    private String new_order;

    @SerializedName("old_orders")
    private String old_orders;

    @SerializedName("title")
    private String title;

    @SerializedName("add_item")
    private String add_item;

    /**
     * The four Strings are taken in field order. Because they share a type, swapping new_order and
     * old_orders, for example, compiles and runs without any error.
     */
    public RetailerData(String new_order, String old_orders, String title, String add_item) {
        this.new_order = new_order;
        this.old_orders = old_orders;
        this.title = title;
        this.add_item = add_item;
    }

    public String getNew_order() {
        return new_order;
    }

    public void setNew_order(String new_order) {
        this.new_order = new_order;
    }

    public String getOld_orders() {
        return old_orders;
    }

    public void setOld_orders(String old_orders) {
        this.old_orders = old_orders;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdd_item() {
        return add_item;
    }

    public void setAdd_item(String add_item) {
        this.add_item = add_item;
    }
}
