/*
 * Holds one page of ShoppingCartDetailsList items: Gson maps the next key to nextId and the
 * results array to the list.
 */
package com.eltedex.associate.associateFlow.model.orders.shoppingCart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShoppingCartListDetailsModel {

    /**
     * A primitive int, so a missing next key leaves it at 0, which callers cannot tell apart from
     * a real zero.
     */
    @SerializedName("next")
    int nextId;

    @SerializedName("results")
    List<ShoppingCartDetailsList> orderListDetailsModels;

    public ShoppingCartListDetailsModel(int nextId, List<ShoppingCartDetailsList> orderListDetailsModels) {
        this.nextId = nextId;
        this.orderListDetailsModels = orderListDetailsModels;
    }

    public int getNextId() {
        return nextId;
    }

    public void setNextId(int nextId) {
        this.nextId = nextId;
    }

    public List<ShoppingCartDetailsList> getOrderListDetailsModels() {
        return orderListDetailsModels;
    }

    public void setOrderListDetailsModels(List<ShoppingCartDetailsList> orderListDetailsModels) {
        this.orderListDetailsModels = orderListDetailsModels;
    }
}
