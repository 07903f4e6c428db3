/*
 * One product-list row: two int ids, three doubles, several texts and a Boolean status. The
 * constructor is the only place that writes the fields, and the getters only read them.
 */
package com.eltedex.associate.associateFlow.model.catlog;

public class ProductsListModel {

    private int id;
    private int sku_id;
    private double price;
    private double mrp;
    private double discount;
    private String title;
    private String image;
    /**
     * status is a Boolean object and may be null, which throws NullPointerException if it is
     * unboxed in a condition.
     */
    private Boolean status;
    private String notes;
    private String subcategory;
    private String display_title;

    /**
     * Copies each argument into the same-named field with no checks. price, mrp and discount are
     * adjacent doubles, title and image are adjacent Strings, and so are notes, subcategory and
     * display_title, so swapping two of the same type compiles and silently mislabels values.
     */
    public ProductsListModel(int id, int sku_id, double price, double mrp, double discount, String title, String image, Boolean status, String notes, String subcategory, String display_title) {
        this.id = id;
        this.sku_id = sku_id;
        this.price = price;
        this.mrp = mrp;
        this.discount = discount;
        this.title = title;
        this.image = image;
        this.status = status;
        this.notes = notes;
        this.subcategory = subcategory;
        this.display_title = display_title;
    }

    public int getId() {
        return id;
    }

    public int getSku_id() {
        return sku_id;
    }

    public double getPrice() {
        return price;
    }

    public double getMrp() {
        return mrp;
    }

    public double getDiscount() {
        return discount;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getNotes() {
        return notes;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public String getDisplay_title() {
        return display_title;
    }
}
