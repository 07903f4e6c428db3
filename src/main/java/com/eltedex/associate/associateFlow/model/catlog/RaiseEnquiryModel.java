/*
 * Groups thirteen values, including coupon and pricing details, that Gson maps to the JSON keys
 * given in each @SerializedName. The class only stores them: it computes no price or discount, and
 * the constructor and setters accept any value, including negative quantities or prices. Under
 * Gson's defaults, null Strings and Booleans are omitted from output while the int and double
 * fields are always written.
 */
package com.eltedex.associate.associateFlow.model.catlog;

import com.google.gson.annotations.SerializedName;

public class RaiseEnquiryModel {

    /**
     * Takes thirteen positional arguments with runs of the same type (customer, product and
     * quantity are all int), so a misordered call compiles; match the parameter order exactly.
     */
    public RaiseEnquiryModel(String ba_associated, int customer, int product,
                             int quantity, Boolean loan_required,
                             String additional_message, String additional_mobile_no,
                             int coupon_id, double discount_value, String coupon_code,
                             double customer_price, String cust_no, String cust_name) {
        this.ba_associated = ba_associated;
        this.customer = customer;
        this.product = product;
        this.quantity = quantity;
        this.loan_required = loan_required;
        this.additional_message = additional_message;
        this.additional_mobile_no = additional_mobile_no;
        this.coupon_id = coupon_id;
        this.discount_value = discount_value;
        this.coupon_code = coupon_code;
        this.customer_price = customer_price;
        this.cust_no = cust_no;
        this.cust_name = cust_name;
    }

    /**
     * Sent under "advisor_id", the same key that MakeWishEnquiryModel uses for its ba_associated
     * field.
     */
    @SerializedName("advisor_id")
    String ba_associated;

    @SerializedName("customer")
    int customer;

    @SerializedName("product")
    int product;

    @SerializedName("quantity")
    int quantity;

    /**
     * Boxed Boolean, so null is omitted from the JSON by default, whereas false is written.
     */
    @SerializedName("loan_required")
    Boolean loan_required;

    @SerializedName("additional_message")
    String additional_message;

    @SerializedName("additional_mobile_no")
    String additional_mobile_no;

    /**
     * The field is coupon_id but the key is "coupon"; with no coupon it still serializes as
     * "coupon": 0 because the type is int.
     */
    @SerializedName("coupon")
    int coupon_id;

    /**
     * Doubles carry binary rounding, so a value such as 0.1 + 0.2 is written as
     * 0.30000000000000004; round before assigning if an exact figure must be sent.
     */
    @SerializedName("discount_value")
    double discount_value;

    @SerializedName("coupon_code")
    String coupon_code;

    @SerializedName("customer_price")
    double customer_price;

    /**
     * cust_no and cust_name are Strings sent under keys that match their field names, separate
     * from the int customer field.
     */
    @SerializedName("cust_no")
    String cust_no;

    @SerializedName("cust_name")
    String cust_name;

    public String getBa_associated() {
        return ba_associated;
    }

    public void setBa_associated(String ba_associated) {
        this.ba_associated = ba_associated;
    }

    public int getCustomer() {
        return customer;
    }

    public void setCustomer(int customer) {
        this.customer = customer;
    }

    public int getProduct() {
        return product;
    }

    public void setProduct(int product) {
        this.product = product;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Boolean getLoan_required() {
        return loan_required;
    }

    public void setLoan_required(Boolean loan_required) {
        this.loan_required = loan_required;
    }

    public String getAdditional_message() {
        return additional_message;
    }

    public void setAdditional_message(String additional_message) {
        this.additional_message = additional_message;
    }

    public String getAdditional_mobile_no() {
        return additional_mobile_no;
    }

    public void setAdditional_mobile_no(String additional_mobile_no) {
        this.additional_mobile_no = additional_mobile_no;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public double getDiscount_value() {
        return discount_value;
    }

    public void setDiscount_value(double discount_value) {
        this.discount_value = discount_value;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public double getCustomer_price() {
        return customer_price;
    }

    public void setCustomer_price(double customer_price) {
        this.customer_price = customer_price;
    }

    public String getCust_no() {
        return cust_no;
    }

    public void setCust_no(String cust_no) {
        this.cust_no = cust_no;
    }

    public String getCust_name() {
        return cust_name;
    }

    public void setCust_name(String cust_name) {
        this.cust_name = cust_name;
    }
}
