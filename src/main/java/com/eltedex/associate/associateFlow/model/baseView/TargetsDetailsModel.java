/*
 * Holds one dashboard target: task id, name, image, progress as current_count out of total, and a
 * display string, plus survey details that Gson reads from the JSON key details. Nothing here sets
 * the fields; the int fields stay 0 when never filled.
 */
package com.eltedex.associate.associateFlow.model.baseView;

import com.google.gson.annotations.SerializedName;

import com.eltedex.associate.associateFlow.model.surveys.SurveysDetailsModel;

public class TargetsDetailsModel {

    private int task_id;
    private String name;
    private String image;
    private int current_count;
    private int total;
    private String target_string;
    @SerializedName("details")
    private SurveysDetailsModel.SurveysRelatedDetailsModel surveysRelatedDetailsModel;

    public int getTask_id() {
        return task_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getCurrent_count() {
        return current_count;
    }

    public int getTotal() {
        return total;
    }

    public String getTarget_string() {
        return target_string;
    }

    public SurveysDetailsModel.SurveysRelatedDetailsModel getSurveysRelatedDetailsModel() {
        return surveysRelatedDetailsModel;
    }
}
