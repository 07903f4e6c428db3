/*
 * Holds the detail for one application entry. This covers status text with a colour, a price,
 * payment and survey messages, customer fields, and several links (invoice, document,
 * acknowledgement, sample and pan). Each link is paired with a Boolean flag or caption text. Gson
 * fills an instance from JSON using the keys in @SerializedName, and the all-argument constructor
 * builds one directly. Every field also has a plain getter and setter that neither compute nor
 * cache anything, so a value set through a setter is what the next getter returns.
 */
package com.eltedex.associate.panApplication.model;

import com.google.gson.annotations.SerializedName;

public class PanDetailsListDetailsModel {
    @SerializedName("invoice_text")
    private String invoice_text;

    @SerializedName("document_sent_text")
    private String document_sent_text;

    /**
     * The flags are boxed Booleans, so a key missing from the JSON leaves null rather than false.
     * Code that unboxes one directly, as in if (getCan_invoice_view()), throws a
     * NullPointerException when the value is null.
     */
    @SerializedName("can_invoice_view")
    private Boolean can_invoice_view;

    @SerializedName("customer_details")
    private String customer_details;

    @SerializedName("payment_text")
    private String payment_text;

    @SerializedName("customer_number")
    private String customer_number;

    @SerializedName("payment_view")
    private Boolean payment_view;

    @SerializedName("document_view_text")
    private String document_view_text;

    @SerializedName("invoice_url")
    private String invoice_url;

    @SerializedName("document_url")
    private String document_url;

    @SerializedName("document_view")
    private Boolean document_view;

    @SerializedName("document_sent_view")
    private Boolean document_sent_view;

    @SerializedName("status")
    private String status;

    /**
     * The JSON key is colour, while the field and its accessors use color. Renaming the field is
     * harmless for Gson only as long as this annotation still names the colour key.
     */
    @SerializedName("colour")
    private String color;

    @SerializedName("submit_doc_message")
    private String submit_doc_message;

    /**
     * The price is kept as text, so no numeric parsing or rounding happens here. A value received
     * as 107.00 stays exactly 107.00.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("payment_message")
    private String payment_message;


    /**
     * show_survey and show_survey_title are separate fields. Setting one does not change the
     * other.
     */
    @SerializedName("show_survey")
    private Boolean show_survey;

    @SerializedName("show_survey_title")
    private String show_survey_title;

    /**
     * Like the document, sample and pan links, the acknowledgement link arrives as a url plus a
     * separate Boolean view flag. Each half can be null on its own.
     */
    @SerializedName("acknowledgement_view")
    private Boolean acknowledgement_view;

    @SerializedName("acknowledgement_url")
    private String acknowledgement_url;

    @SerializedName("sample_url")
    private String sample_url;

    @SerializedName("sample_view")
    private Boolean sample_view;

    @SerializedName("sample_view_text")
    private String sample_view_text;

    @SerializedName("pan_url")
    private String pan_url;

    @SerializedName("pan_view")
    private Boolean pan_view;



    /**
     * At the end, the parameter order does not follow the field order: pan_view (a Boolean) comes
     * before pan_url (a String), the reverse of how they are declared, so callers must pass the
     * flag first. With 26 parameters, neighbouring arguments of the same type can be swapped
     * without a compile error. Examples are invoice_url and document_url, or status and color.
     */
    public PanDetailsListDetailsModel(String invoice_text, String document_sent_text, Boolean can_invoice_view, String customer_details, String payment_text, String customer_number, Boolean payment_view, String document_view_text, String invoice_url, String document_url, Boolean document_view, Boolean document_sent_view, String status, String color, String submit_doc_message, String price, String payment_message, Boolean show_survey, String show_survey_title, Boolean acknowledgement_view, String acknowledgement_url, String sample_url, Boolean sample_view, String sample_view_text, Boolean pan_view, String pan_url) {
        // Every argument is assigned directly with no null checks or defaults, so a null argument
        // leaves its field null.
        this.invoice_text = invoice_text;
        this.document_sent_text = document_sent_text;
        this.can_invoice_view = can_invoice_view;
        this.customer_details = customer_details;
        this.payment_text = payment_text;
        this.customer_number = customer_number;
        this.payment_view = payment_view;
        this.document_view_text = document_view_text;
        this.invoice_url = invoice_url;
        this.document_url = document_url;
        this.document_view = document_view;
        this.document_sent_view = document_sent_view;
        this.status = status;
        this.color = color;
        this.submit_doc_message = submit_doc_message;
        this.price = price;
        this.payment_message = payment_message;
        this.show_survey = show_survey;
        this.show_survey_title = show_survey_title;
        this.acknowledgement_view = acknowledgement_view;
        this.acknowledgement_url = acknowledgement_url;
        this.sample_url = sample_url;
        this.sample_view = sample_view;
        this.sample_view_text = sample_view_text;
        this.pan_url = pan_url;
        this.pan_view = pan_view;
    }

    /**
     * The getters and setters below are plain pass-throughs over the fields declared above.
     */
    public String getInvoice_text() {
        return invoice_text;
    }

    public void setInvoice_text(String invoice_text) {
        this.invoice_text = invoice_text;
    }

    public String getDocument_sent_text() {
        return document_sent_text;
    }

    public void setDocument_sent_text(String document_sent_text) {
        this.document_sent_text = document_sent_text;
    }

    public Boolean getCan_invoice_view() {
        return can_invoice_view;
    }

    public void setCan_invoice_view(Boolean can_invoice_view) {
        this.can_invoice_view = can_invoice_view;
    }

    public String getCustomer_details() {
        return customer_details;
    }

    public void setCustomer_details(String customer_details) {
        this.customer_details = customer_details;
    }

    public String getPayment_text() {
        return payment_text;
    }

    public void setPayment_text(String payment_text) {
        this.payment_text = payment_text;
    }

    public String getCustomer_number() {
        return customer_number;
    }

    public void setCustomer_number(String customer_number) {
        this.customer_number = customer_number;
    }

    public Boolean getPayment_view() {
        return payment_view;
    }

    public void setPayment_view(Boolean payment_view) {
        this.payment_view = payment_view;
    }

    public String getDocument_view_text() {
        return document_view_text;
    }

    public void setDocument_view_text(String document_view_text) {
        this.document_view_text = document_view_text;
    }

    public String getInvoice_url() {
        return invoice_url;
    }

    public void setInvoice_url(String invoice_url) {
        this.invoice_url = invoice_url;
    }

    public String getDocument_url() {
        return document_url;
    }

    public void setDocument_url(String document_url) {
        this.document_url = document_url;
    }

    public Boolean getDocument_view() {
        return document_view;
    }

    public void setDocument_view(Boolean document_view) {
        this.document_view = document_view;
    }

    public Boolean getDocument_sent_view() {
        return document_sent_view;
    }

    public void setDocument_sent_view(Boolean document_sent_view) {
        this.document_sent_view = document_sent_view;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the value that Gson read from the colour key, or the color argument given to the
     * constructor.
     */
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSubmit_doc_message() {
        return submit_doc_message;
    }

    public void setSubmit_doc_message(String submit_doc_message) {
        this.submit_doc_message = submit_doc_message;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPayment_message() {
        return payment_message;
    }

    public void setPayment_message(String payment_message) {
        this.payment_message = payment_message;
    }

    public String getShow_survey_title() {
        return show_survey_title;
    }

    public void setShow_survey_title(String show_survey_title) {
        this.show_survey_title = show_survey_title;
    }

    /**
     * A null here means the show_survey key was absent or null in the JSON, not that the survey is
     * off. Test it with Boolean.TRUE.equals before using it as a condition.
     */
    public Boolean getShow_survey() {
        return show_survey;
    }

    public void setShow_survey(Boolean show_survey) {
        this.show_survey = show_survey;
    }

    public Boolean getAcknowledgement_view() {
        return acknowledgement_view;
    }

    public void setAcknowledgement_view(Boolean acknowledgement_view) {
        this.acknowledgement_view = acknowledgement_view;
    }

    public String getAcknowledgement_url() {
        return acknowledgement_url;
    }

    public void setAcknowledgement_url(String acknowledgement_url) {
        this.acknowledgement_url = acknowledgement_url;
    }

    public String getSample_url() {
        return sample_url;
    }

    public void setSample_url(String sample_url) {
        this.sample_url = sample_url;
    }

    public Boolean getSample_view() {
        return sample_view;
    }

    public void setSample_view(Boolean sample_view) {
        this.sample_view = sample_view;
    }

    public String getSample_view_text() {
        return sample_view_text;
    }

    public void setSample_view_text(String sample_view_text) {
        this.sample_view_text = sample_view_text;
    }

    /**
     * pan_view and pan_url are stored independently. A true flag does not guarantee that pan_url
     * is non-null, and a false flag does not clear it.
     */
    public Boolean getPan_view() {
        return pan_view;
    }

    public void setPan_view(Boolean pan_view) {
        this.pan_view = pan_view;
    }

    public String getPan_url() {
        return pan_url;
    }

    public void setPan_url(String pan_url) {
        this.pan_url = pan_url;
    }
}
