/*
 * Holds one list row, either built through the all-fields constructor or filled from JSON, where
 * the details key lands on surveysRelatedDetailsModel. Every getter returns its field unchanged,
 * with no checks or defaults applied.
 */
package com.eltedex.associate.ngoFlow.model;

import com.eltedex.associate.associateFlow.model.surveys.SurveysDetailsModel.SurveysRelatedDetailsModel;
import com.google.gson.annotations.SerializedName;

/** One row of an NGO list: a village, a 1BA candidate or a survey category. */
public class NGOSurveysDetailsModel {

    private int id;
    private String name;
    private String token;
    private String notes;
    /**
     * Boxed, so an unset approval is null rather than false; unbox it only after a null check.
     */
    private Boolean is_approved;
    /**
     * Maps the JSON key details onto a field with a different Java name; changing either side of
     * this annotation breaks that mapping.
     */
    @SerializedName("details")
    private SurveysRelatedDetailsModel surveysRelatedDetailsModel;
    private String form;
    private String submit_url;
    private int village;
    private String advisor_id;
    /**
     * Primitive, so it reads false whenever it was not set.
     */
    private boolean salary_filled;

    /**
     * Arguments follow field order and are stored as given. name, token, notes, form and
     * submit_url are all String, so swapping two of them compiles without warning.
     */
    public NGOSurveysDetailsModel(int id, String name, String token, String notes, Boolean is_approved,
                                  SurveysRelatedDetailsModel surveysRelatedDetailsModel, String form, String submit_url,
                                  int village, String advisor_id, boolean salary_filled) {
        this.id = id;
        this.name = name;
        this.token = token;
        this.notes = notes;
        this.is_approved = is_approved;
        this.surveysRelatedDetailsModel = surveysRelatedDetailsModel;
        this.form = form;
        this.submit_url = submit_url;
        this.village = village;
        this.advisor_id = advisor_id;
        this.salary_filled = salary_filled;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public String getNotes() {
        return notes;
    }

    public Boolean getIs_approved() {
        return is_approved;
    }

    public SurveysRelatedDetailsModel getSurveysRelatedDetailsModel() {
        return surveysRelatedDetailsModel;
    }

    public String getForm() {
        return form;
    }

    public String getSubmit_url() {
        return submit_url;
    }

    public int getVillage() {
        return village;
    }

    public String getAdvisor_id() {
        return advisor_id;
    }

    public boolean isSalary_filled() {
        return salary_filled;
    }
}
