/*
 * Read-only line of a cart, filled by Gson from the keys in the annotations. Ids, seller nickname,
 * quantity, title and product group are strings, and Price and ItemTotal use the ListPrice shape.
 * Quantity stays text, so any arithmetic must parse it first. The class is package-private, so
 * only code in this models package can name it.
 */
package com.eltedex.associate.associateFlow.amazonaffli.models;

import com.google.gson.annotations.SerializedName;

class CartItem {

    @SerializedName("CartItemId")
    private String CartItemId;
    @SerializedName("ASIN")
    private String ASIN;
    @SerializedName("SellerNickname")
    private String SellerNickname;
    @SerializedName("Quantity")
    private String Quantity;
    @SerializedName("Title")
    private String Title;
    @SerializedName("ProductGroup")
    private String ProductGroup;
    /**
     * Price and ItemTotal share the ListPrice type with the SubTotal of Cart and CartItems.
     */
    @SerializedName("Price")
    private ListPrice Price;
    @SerializedName("ItemTotal")
    private ListPrice ItemTotal;

    public CartItem(String cartItemId, String ASIN, String sellerNickname, String quantity, String title, String productGroup, ListPrice price, ListPrice itemTotal) {
        CartItemId = cartItemId;
        this.ASIN = ASIN;
        SellerNickname = sellerNickname;
        Quantity = quantity;
        Title = title;
        ProductGroup = productGroup;
        Price = price;
        ItemTotal = itemTotal;
    }

    public String getCartItemId() {
        return CartItemId;
    }

    public String getASIN() {
        return ASIN;
    }

    public String getSellerNickname() {
        return SellerNickname;
    }

    public String getQuantity() {
        return Quantity;
    }

    public String getTitle() {
        return Title;
    }

    public String getProductGroup() {
        return ProductGroup;
    }

    public ListPrice getPrice() {
        return Price;
    }

    public ListPrice getItemTotal() {
        return ItemTotal;
    }
}
