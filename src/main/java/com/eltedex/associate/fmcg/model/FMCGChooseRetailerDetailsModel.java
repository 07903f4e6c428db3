/*
 * Holds ten string values for the choose-retailer screen as Gson reads them from JSON, with each
 * key mapped by @SerializedName to the field of the same name. A field stays null when its key is
 * missing, and each field has a plain getter and setter.
 */
package com.eltedex.associate.fmcg.model;

import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, which Gson can use when it builds an instance.
 */
public class FMCGChooseRetailerDetailsModel {

    @SerializedName("edittext_title")
    private String edittext_title;

    @SerializedName("toolbar_title")
    private String toolbar_title;

    @SerializedName("button_name_one")
    private String button_name_one;

    @SerializedName("button_name_two")
    private String button_name_two;

    @SerializedName("button_name_check_retailer")
    private String button_name_check_retailer;

    @SerializedName("button_name_proceed_text")
    private String button_name_proceed_text;

    /**
     * retailer_image and continue_image are stored as plain strings; nothing in this class checks
     * their format.
     */
    @SerializedName("retailer_image")
    private String retailer_image;

    @SerializedName("my_orders")
    private String my_orders;

    @SerializedName("retailer_orders")
    private String retailer_orders;

    @SerializedName("continue_image")
    private String continue_image;



    /**
     * The accessors only read and write their fields; none trims a value or supplies a default, so
     * callers see null for absent keys.
     */
    public String getEdittext_title() {
        return edittext_title;
    }

    public void setEdittext_title(String edittext_title) {
        this.edittext_title = edittext_title;
    }

    public String getToolbar_title() {
        return toolbar_title;
    }

    public void setToolbar_title(String toolbar_title) {
        this.toolbar_title = toolbar_title;
    }

    public String getButton_name_one() {
        return button_name_one;
    }

    public void setButton_name_one(String button_name_one) {
        this.button_name_one = button_name_one;
    }

    public String getButton_name_two() {
        return button_name_two;
    }

    public void setButton_name_two(String button_name_two) {
        this.button_name_two = button_name_two;
    }

    public String getButton_name_check_retailer() {
        return button_name_check_retailer;
    }

    public void setButton_name_check_retailer(String button_name_check_retailer) {
        this.button_name_check_retailer = button_name_check_retailer;
    }

    public String getButton_name_proceed_text() {
        return button_name_proceed_text;
    }

    public void setButton_name_proceed_text(String button_name_proceed_text) {
        this.button_name_proceed_text = button_name_proceed_text;
    }

    public String getMy_orders() {
        return my_orders;
    }

    public void setMy_orders(String my_orders) {
        this.my_orders = my_orders;
    }

    public String getRetailer_orders() {
        return retailer_orders;
    }

    public void setRetailer_orders(String retailer_orders) {
        this.retailer_orders = retailer_orders;
    }

    public String getRetailer_image() {
        return retailer_image;
    }

    public void setRetailer_image(String retailer_image) {
        this.retailer_image = retailer_image;
    }

    public String getContinue_image() {
        return continue_image;
    }

    public void setContinue_image(String continue_image) {
        this.continue_image = continue_image;
    }
}
