/*
 * Read-only orderable product with a numeric id and its price kept as text; no setters, so values
 * come from whatever fills its fields directly.
 */
package com.eltedex.associate.fmcg.model;

/** A product that can be ordered. */
public class FMCGProductListItems {

    private int id;
    private String title;
    private String description;
    private String price;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }
}
