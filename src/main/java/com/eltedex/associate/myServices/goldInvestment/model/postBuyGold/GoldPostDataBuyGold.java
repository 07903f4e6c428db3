/*
 * Request body for a gold purchase, serialized by Gson with snake_case keys that match the field
 * names. It carries the advisor (id, phone, first and last name), the customer (id, name, phone),
 * the payment (amount, payer, authorization flag, IFSC and account number) and the quote reference
 * (price_id, buy_type, grams). It is built either through the all-fields constructor or through
 * the empty constructor followed by setters. Every accessor is a plain getter or setter with no
 * validation, so any checking of values must happen before the body is built.
 */
package com.eltedex.associate.myServices.goldInvestment.model.postBuyGold;

import com.google.gson.annotations.SerializedName;

public class GoldPostDataBuyGold {

    @SerializedName("advisor_id")
    String advisor_id;

    @SerializedName("phone_number")
    String phone_number;

    @SerializedName("customer_id")
    String customer_id;

    @SerializedName("customer_name")
    String customer_name;

    @SerializedName("customer_phone_number")
    String customer_phone_number;

    /**
     * A primitive int, so it is always written to the JSON, as 0 when never set, and it cannot
     * carry a fractional amount. The other fields are references and stay null until assigned.
     */
    @SerializedName("amount")
    int amount;

    /**
     * Boxed Boolean: if it is left unset it stays null, and because Gson omits null fields by
     * default, the key is then absent rather than sent as false.
     */
    @SerializedName("is_authorized")
    Boolean is_authorized;

    @SerializedName("paid_by")
    String paid_by;

    @SerializedName("advisor_first_name")
    String advisor_first_name;

    @SerializedName("advisor_last_name")
    String advisor_last_name;

    @SerializedName("price_id")
    String price_id;

    @SerializedName("buy_type")
    String buy_type;

    /**
     * Grams travel as text while amount is an int, so a weight such as "1.5" passes through
     * unchanged with no rounding in this class.
     */
    @SerializedName("grams")
    String grams;

    @SerializedName("ifsc")
    String ifsc;

    @SerializedName("account_number")
    String account_number;

    /**
     * Argument order matters. Many adjacent parameters are Strings, so swapping, for example,
     * customer_name and customer_phone_number still compiles but sends the wrong values under each
     * key.
     */
    public GoldPostDataBuyGold(String advisor_id, String phone_number, String customer_id, String customer_name,
                               String customer_phone_number, int amount, Boolean is_authorized,
                               String paid_by, String advisor_first_name, String advisor_last_name,
                               String price_id, String buy_type, String grams,
                               String ifsc, String account_number) {
        this.advisor_id = advisor_id;
        this.phone_number = phone_number;
        this.customer_id = customer_id;
        this.customer_name = customer_name;
        this.customer_phone_number = customer_phone_number;
        this.amount = amount;
        this.is_authorized = is_authorized;
        this.paid_by = paid_by;
        this.advisor_first_name = advisor_first_name;
        this.advisor_last_name = advisor_last_name;
        this.price_id = price_id;
        this.buy_type = buy_type;
        this.grams = grams;
        this.ifsc = ifsc;
        this.account_number = account_number;
    }

    /**
     * Used to build the body field by field with the setters; amount starts at 0 and every other
     * field at null.
     */
    public GoldPostDataBuyGold() {
    }

    public String getAdvisor_id() {
        return advisor_id;
    }

    public void setAdvisor_id(String advisor_id) {
        this.advisor_id = advisor_id;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_phone_number() {
        return customer_phone_number;
    }

    public void setCustomer_phone_number(String customer_phone_number) {
        this.customer_phone_number = customer_phone_number;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public Boolean getIs_authorized() {
        return is_authorized;
    }

    public void setIs_authorized(Boolean is_authorized) {
        this.is_authorized = is_authorized;
    }

    public String getPaid_by() {
        return paid_by;
    }

    public void setPaid_by(String paid_by) {
        this.paid_by = paid_by;
    }

    public String getAdvisor_first_name() {
        return advisor_first_name;
    }

    public void setAdvisor_first_name(String advisor_first_name) {
        this.advisor_first_name = advisor_first_name;
    }

    public String getAdvisor_last_name() {
        return advisor_last_name;
    }

    public void setAdvisor_last_name(String advisor_last_name) {
        this.advisor_last_name = advisor_last_name;
    }

    public String getPrice_id() {
        return price_id;
    }

    public void setPrice_id(String price_id) {
        this.price_id = price_id;
    }

    public String getBuy_type() {
        return buy_type;
    }

    public void setBuy_type(String buy_type) {
        this.buy_type = buy_type;
    }

    public String getGrams() {
        return grams;
    }

    public void setGrams(String grams) {
        this.grams = grams;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getAccount_number() {
        return account_number;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }
}
