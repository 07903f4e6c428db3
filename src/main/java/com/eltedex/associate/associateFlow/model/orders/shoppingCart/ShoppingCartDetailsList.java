/*
 * One cart line: an order id, an SKU title, an int quantity and a price kept as text, which must
 * be parsed before any arithmetic.
 */
package com.eltedex.associate.associateFlow.model.orders.shoppingCart;

public class ShoppingCartDetailsList {

    private String order_id;
    private String sku_title;
    private int qty;
    private String price;

    public String getOrder_id() {
        return order_id;
    }

    public String getSku_title() {
        return sku_title;
    }

    public int getQty() {
        return qty;
    }

    public String getPrice() {
        return price;
    }
}
