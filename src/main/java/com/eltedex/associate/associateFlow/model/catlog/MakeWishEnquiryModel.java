/*
 * Bundles twelve fields that Gson writes to or reads from JSON, several of them under keys that
 * differ from the field names. It does no validation or computation: the constructor takes every
 * value positionally, and each field has a plain getter and setter. With Gson's default settings,
 * null strings are left out of the JSON while the four int fields are always written, as 0 when
 * unset.
 */
package com.eltedex.associate.associateFlow.model.catlog;

import com.google.gson.annotations.SerializedName;

public class MakeWishEnquiryModel {
    /**
     * The field name and JSON key differ: ba_associated is sent and read as "advisor_id", so
     * renaming the field does not change the key.
     */
    @SerializedName("advisor_id")
    String ba_associated;

    /**
     * Primitive int, so a customer that was never set is written as 0 instead of being omitted.
     */
    @SerializedName("customer")
    int customer;

    @SerializedName("category")
    String category;

    @SerializedName("product_name")
    String product_name;

    @SerializedName("quantity")
    int quantity;

    /**
     * Holds whole numbers only, so a value of 199.99 cannot be stored, and Gson rejects a
     * fractional JSON number for this field rather than rounding it.
     */
    @SerializedName("expected_price")
    int expected_price;

    @SerializedName("additional_message")
    String additional_message;

    @SerializedName("additional_mobile_no")
    String additional_mobile_no;

    @SerializedName("wish_id")
    String wish_id;

    /**
     * Bound to "product_source", not "source", unlike the "source" key of CategoryListModel.
     */
    @SerializedName("product_source")
    String source;

    /**
     * An int like expected_price; both default to 0, so a fee of 0 and a fee that was never set
     * serialize the same way.
     */
    @SerializedName("delivery_fee")
    int delivery_fee;

    @SerializedName("product_reference")
    String product_reference;


    /**
     * Takes twelve positional parameters, seven of them String; passing wish_id and source in
     * swapped order compiles and sends each value under the other's key.
     */
    public MakeWishEnquiryModel(String ba_associated, int customer, String category,
                                String product_name, int quantity, int expected_price,
                                String additional_message, String additional_mobile_no,
                                String wish_id, String source, int delivery_fee,
                                String product_reference) {
        this.ba_associated = ba_associated;
        this.customer = customer;
        this.category = category;
        this.product_name = product_name;
        this.quantity = quantity;
        this.expected_price = expected_price;
        this.additional_message = additional_message;
        this.additional_mobile_no = additional_mobile_no;
        this.wish_id = wish_id;
        this.source = source;
        this.delivery_fee = delivery_fee;
        this.product_reference = product_reference;
    }

    public String getBa_associated() {
        return ba_associated;
    }

    public int getCustomer() {
        return customer;
    }

    public String getCategory() {
        return category;
    }

    public String getProduct_name() {
        return product_name;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getExpected_price() {
        return expected_price;
    }

    public String getAdditional_message() {
        return additional_message;
    }

    public String getAdditional_mobile_no() {
        return additional_mobile_no;
    }

    public String getWish_id() {
        return wish_id;
    }

    public String getSource() {
        return source;
    }

    public int getDelivery_fee() {
        return delivery_fee;
    }

    public String getProduct_reference() {
        return product_reference;
    }

    public void setBa_associated(String ba_associated) {
        this.ba_associated = ba_associated;
    }

    public void setCustomer(int customer) {
        this.customer = customer;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setExpected_price(int expected_price) {
        this.expected_price = expected_price;
    }

    public void setAdditional_message(String additional_message) {
        this.additional_message = additional_message;
    }

    public void setAdditional_mobile_no(String additional_mobile_no) {
        this.additional_mobile_no = additional_mobile_no;
    }

    public void setWish_id(String wish_id) {
        this.wish_id = wish_id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setDelivery_fee(int delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    public void setProduct_reference(String product_reference) {
        this.product_reference = product_reference;
    }
}
