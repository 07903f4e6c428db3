/*
 * Holds the cart's SubTotal and a single CartItem, not a list, read by Gson from the annotated
 * keys.
 */
package com.eltedex.associate.associateFlow.amazonaffli.models;

import com.google.gson.annotations.SerializedName;

public class CartItems {
    @SerializedName("SubTotal")
    private ListPrice SubTotal;
    @SerializedName("CartItem")
    private CartItem cartItem;
}
