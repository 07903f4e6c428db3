/*
 * Outermost object for a cart creation reply. Gson reads the top-level "CartCreateResponse" key
 * into it, and callers reach the cart through getCartCreateResponse().getCart().
 */
package com.eltedex.associate.associateFlow.amazonaffli.models;

import com.google.gson.annotations.SerializedName;

public class CartCreation {
    @SerializedName("CartCreateResponse")
    private CartCreateResponse cartCreateResponse;

    public CartCreation(CartCreateResponse cartCreateResponse) {
        this.cartCreateResponse = cartCreateResponse;
    }

    public CartCreateResponse getCartCreateResponse() {
        return cartCreateResponse;
    }
}
