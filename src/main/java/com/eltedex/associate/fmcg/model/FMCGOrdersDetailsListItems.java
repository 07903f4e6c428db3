/*
 * Read-only line of a placed order with no setters, so values come from whatever fills its fields;
 * quantity is an int while the unit price stays text.
 */
package com.eltedex.associate.fmcg.model;

/** One product line of a placed order. */
public class FMCGOrdersDetailsListItems {

    private String title;
    private int quantity;
    private String description;
    private String unit_price;

    public String getTitle() {
        return title;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getDescription() {
        return description;
    }

    public String getUnit_price() {
        return unit_price;
    }
}
