/*
 * Read-only form entry: links to open and submit the form, its name, notes, an image link and a
 * Boolean status.
 */
package com.eltedex.associate.associateFlow.model.cusdetails;

/** A form a customer can fill; from_status is true once it was submitted. */
public class CustomerFormsListModel {

    private String form_url;
    private String form_name;
    /**
     * Boolean object, null when the key is absent, so unboxing it in a condition throws
     * NullPointerException; Boolean.TRUE.equals reads null as not submitted.
     */
    private Boolean from_status;
    private String notes;
    private String from_image;
    private String submit_url;

    public String getForm_url() {
        return form_url;
    }

    public String getForm_name() {
        return form_name;
    }

    public Boolean getFrom_status() {
        return from_status;
    }

    public String getNotes() {
        return notes;
    }

    public String getFrom_image() {
        return from_image;
    }

    public String getSubmit_url() {
        return submit_url;
    }
}
