/*
 * Mutable holder for one product line of an order being put together; all four values, quantity
 * and price included, are strings, so any sum needs them parsed to numbers first, and each stays
 * null until its setter is called.
 */
package com.eltedex.associate.fmcg.model;

/** One product line of the order being built: name, unit price, id and quantity, all as text. */
public class FMCGCreateListItems {

    private String product_name;
    private String product_price;
    private String product_id;
    /**
     * Text, not a number, like the price.
     */
    private String product_quantity;

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_quantity() {
        return product_quantity;
    }

    public void setProduct_quantity(String product_quantity) {
        this.product_quantity = product_quantity;
    }
}
