/*
 * Same page shape as ShoppingCartListDetailsModel, but here the results array becomes
 * ShoppingCartListDetails rows.
 */
package com.eltedex.associate.associateFlow.model.orders.shoppingCart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShoppingCartListModel {

    /**
     * nextId stays at 0 when the next key is missing.
     */
    @SerializedName("next")
    int nextId;

    /**
     * Null when results is absent, so check before iterating; an empty array yields an empty list.
     */
    @SerializedName("results")
    List<ShoppingCartListDetails> orderListDetailsModels;

    public ShoppingCartListModel(int nextId, List<ShoppingCartListDetails> orderListDetailsModels) {
        this.nextId = nextId;
        this.orderListDetailsModels = orderListDetailsModels;
    }

    public int getNextId() {
        return nextId;
    }

    public void setNextId(int nextId) {
        this.nextId = nextId;
    }

    public List<ShoppingCartListDetails> getOrderListDetailsModels() {
        return orderListDetailsModels;
    }

    public void setOrderListDetailsModels(List<ShoppingCartListDetails> orderListDetailsModels) {
        this.orderListDetailsModels = orderListDetailsModels;
    }
}
