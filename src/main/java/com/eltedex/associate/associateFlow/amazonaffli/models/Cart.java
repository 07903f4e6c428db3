/*
 * Read-only cart data, reached through CartCreation and CartCreateResponse. Gson fills each field
 * from the JSON key in its annotation: the cart id, HMAC and URLEncodedHMAC strings, PurchaseURL,
 * a SubTotal, the CartItems block and the Request. With no setters, values change only by building
 * a new Cart.
 */
package com.eltedex.associate.associateFlow.amazonaffli.models;

import com.google.gson.annotations.SerializedName;

public class Cart {
    @SerializedName("Request")
    private com.eltedex.associate.associateFlow.amazonaffli.models.Request Request;
    @SerializedName("CartId")
    private String CartId;
    @SerializedName("HMAC")
    private String HMAC;
    @SerializedName("URLEncodedHMAC")
    private String URLEncodedHMAC;
    @SerializedName("PurchaseURL")
    private String PurchaseURL;
    /**
     * SubTotal reuses the ListPrice type, so it has the same shape as an item's list price.
     */
    @SerializedName("SubTotal")
    private ListPrice SubTotal;
    @SerializedName("CartItems")
    private CartItems cartItems;

    public Cart(Request request, String cartId, String HMAC, String URLEncodedHMAC, String purchaseURL, ListPrice subTotal, CartItems cartItems) {
        Request = request;
        CartId = cartId;
        this.HMAC = HMAC;
        this.URLEncodedHMAC = URLEncodedHMAC;
        PurchaseURL = purchaseURL;
        SubTotal = subTotal;
        this.cartItems = cartItems;
    }

    public Request getRequest() {
        return Request;
    }

    public String getCartId() {
        return CartId;
    }

    public String getHMAC() {
        return HMAC;
    }

    public String getURLEncodedHMAC() {
        return URLEncodedHMAC;
    }

    public String getPurchaseURL() {
        return PurchaseURL;
    }

    public ListPrice getSubTotal() {
        return SubTotal;
    }

    public CartItems getCartItems() {
        return cartItems;
    }
}
