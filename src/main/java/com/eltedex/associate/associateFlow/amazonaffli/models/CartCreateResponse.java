/*
 * Wraps the Cart found under the JSON key "Cart"; it sits between CartCreation and Cart.
 */
package com.eltedex.associate.associateFlow.amazonaffli.models;

import com.google.gson.annotations.SerializedName;

public class CartCreateResponse {
    @SerializedName("Cart")
    private Cart cart;

    public CartCreateResponse(Cart cart) {
        this.cart = cart;
    }

    public Cart getCart() {
        return cart;
    }
}
