/*
 * Read-only view of one catalog product's detail: texts, three price figures, stock and quantity
 * counts, media links and an SKU number. No constructor or setter assigns any field, so each keeps
 * its Java default (null, 0 or 0.0) unless it is filled reflectively. No check ties price, mrp and
 * max_markup to one another.
 */
package com.eltedex.associate.associateFlow.model.catlog;

public class ProductsDetailsModel {

    private String title;
    private String display_title;
    private String button_name;
    private String description;
    private double price;
    private double mrp;
    private double max_markup;
    private int quantity;
    private String subcategory;
    /**
     * social_share is a Boolean object, so it can be null, and unboxing it in a condition then
     * throws NullPointerException.
     */
    private Boolean social_share;
    private int stock;
    private double estimated_delivery_days;
    private String video;
    private String[] images;
    private int sku;

    public String getTitle() {
        return title;
    }

    public String getDisplay_title() {
        return display_title;
    }

    public String getButton_name() {
        return button_name;
    }

    public String getDescription() {
        return description;
    }

    public double getPrice() {
        return price;
    }

    public double getMrp() {
        return mrp;
    }

    public double getMax_markup() {
        return max_markup;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public Boolean getSocial_share() {
        return social_share;
    }

    public int getStock() {
        return stock;
    }

    public double getEstimated_delivery_days() {
        return estimated_delivery_days;
    }

    public String getVideo() {
        return video;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes this product; it is
     * null when unset.
     */
    public String[] getImages() {
        return images;
    }

    public int getSku() {
        return sku;
    }
}
