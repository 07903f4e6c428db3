/*
 * Models one transaction document by grouping the nested Advisor, Transaction, ServiceProvider,
 * Provider, Extras, Coupon, PDFDetailsModel and CustomerData objects with a status, timestamps and
 * display flags. Gson fills it from JSON by matching each SerializedName key, and
 * PendingTranscations holds a list of these. Unlike the nested records, every field has both a
 * getter and a setter, so callers can overwrite values after parsing.
 */
package com.eltedex.associate.associateFlow.model.orders.pendingTransactions;

import com.google.gson.annotations.SerializedName;

public class Docs {
    @SerializedName("advisor")
    private Advisor advisor;

    @SerializedName("transaction")
    private Transaction transaction;

    @SerializedName("serviceProvider")
    private ServiceProvider serviceProvider;

    @SerializedName("provider")
    private Provider provider;

    /**
     * Kept as a raw string with no checking here, so comparisons must match the JSON's exact text.
     */
    @SerializedName("status")
    private String status;

    /**
     * Both _id and id are stored independently; nothing here links them, so reading one never
     * fills the other.
     */
    @SerializedName("_id")
    private String _id;

    @SerializedName("extras")
    private Extras extras;

    /**
     * Timestamps stay unparsed strings, so callers must parse them before doing any date
     * arithmetic.
     */
    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("updatedAt")
    private String updatedAt;

    /**
     * A primitive int, so an absent key leaves it at 0.
     */
    @SerializedName("__v")
    private int __v;

    @SerializedName("id")
    private String id;

    /**
     * Null when the JSON has no coupon object, so check it before reading its fields.
     */
    @SerializedName("coupon")
    private Coupon coupon;

    @SerializedName("coupon_message")
    private String coupon_message;

    @SerializedName("pdf_details")
    private PDFDetailsModel pdf_details;

    /**
     * Boolean wrappers such as this stay null when their key is absent, and unboxing null in a
     * condition throws NullPointerException, so test with Boolean.TRUE.equals instead.
     */
    @SerializedName("show_survey")
    private Boolean show_survey;

    @SerializedName("show_survey_title")
    private String show_survey_title;

    /**
     * The JSON key is customer, while the Java field and its accessors use customerData.
     */
    @SerializedName("customer")
    private CustomerData customerData;

    @SerializedName("show_message")
    private String show_message;

    /**
     * The JSON key and field are spelled colour, while the constructor parameter is named color.
     */
    @SerializedName("colour")
    private String colour;

    @SerializedName("show_paid_message")
    private String show_paid_message;

    @SerializedName("show_paid")
    private Boolean show_paid;

    /**
     * Gson does not call a constructor that takes arguments, so objects parsed from JSON skip this
     * one; it serves code that builds a Docs by hand, assigning each argument to its field.
     */
    public Docs(Advisor advisor, Transaction transaction, ServiceProvider serviceProvider, Provider provider,
                String status, String _id, Extras extras, String createdAt, String updatedAt, int __v, String id,
                Coupon coupon, String coupon_message, PDFDetailsModel pdf_details, Boolean show_survey, String show_survey_title,
                CustomerData customerData, String show_message, String color, String show_paid_message) {
        this.advisor = advisor;
        this.transaction = transaction;
        this.serviceProvider = serviceProvider;
        this.provider = provider;
        this.status = status;
        this._id = _id;
        this.extras = extras;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.__v = __v;
        this.id = id;
        this.coupon = coupon;
        this.coupon_message = coupon_message;
        this.pdf_details = pdf_details;
        this.show_survey = show_survey;
        this.show_survey_title = show_survey_title;
        this.customerData = customerData;
        this.show_message = show_message;
        this.colour = color;
        this.show_paid_message = show_paid_message;
        this.show_paid = show_paid;
    }

    public Advisor getAdvisor() {
        return advisor;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public ServiceProvider getServiceProvider() {
        return serviceProvider;
    }

    public Provider getProvider() {
        return provider;
    }

    public String getStatus() {
        return status;
    }

    public String get_id() {
        return _id;
    }

    public Extras getExtras() {
        return extras;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int get__v() {
        return __v;
    }

    public String getId() {
        return id;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public String getCoupon_message() {
        return coupon_message;
    }

    /**
     * Setters replace references without copying or null checks, so a caller can clear a nested
     * object by passing null.
     */
    public void setAdvisor(Advisor advisor) {
        this.advisor = advisor;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    public void setServiceProvider(ServiceProvider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void set__v(int __v) {
        this.__v = __v;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public void setCoupon_message(String coupon_message) {
        this.coupon_message = coupon_message;
    }

    /**
     * May be null when the JSON omits pdf_details; PDFDetailsModel carries its own show flag for
     * its button.
     */
    public PDFDetailsModel getPdf_details() {
        return pdf_details;
    }

    public void setPdf_details(PDFDetailsModel pdf_details) {
        this.pdf_details = pdf_details;
    }

    public Boolean getShow_survey() {
        return show_survey;
    }

    public void setShow_survey(Boolean show_survey) {
        this.show_survey = show_survey;
    }

    public String getShow_survey_title() {
        return show_survey_title;
    }

    public void setShow_survey_title(String show_survey_title) {
        this.show_survey_title = show_survey_title;
    }

    public CustomerData getCustomerData() {
        return customerData;
    }

    public void setCustomerData(CustomerData customerData) {
        this.customerData = customerData;
    }

    /**
     * show_message, show_paid_message and show_survey_title are plain strings passed through
     * unchanged; nothing here ties them to their matching Boolean flags.
     */
    public String getShow_message() {
        return show_message;
    }

    public void setShow_message(String show_message) {
        this.show_message = show_message;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public String getShow_paid_message() {
        return show_paid_message;
    }

    public void setShow_paid_message(String show_paid_message) {
        this.show_paid_message = show_paid_message;
    }

    /**
     * May return null, so test it with Boolean.TRUE.equals rather than unboxing it.
     */
    public Boolean getShow_paid() {
        return show_paid;
    }

    public void setShow_paid(Boolean show_paid) {
        this.show_paid = show_paid;
    }
}
