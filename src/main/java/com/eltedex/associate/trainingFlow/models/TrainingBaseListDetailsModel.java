/*
 * A read-only holder for one training. trainingNew and status are boxed Booleans that may be null,
 * so unboxing either in an if throws NullPointerException unless it is compared through
 * Boolean.TRUE.equals. form links to a survey model from another package.
 */
package com.eltedex.associate.trainingFlow.models;

import com.eltedex.associate.associateFlow.model.surveys.SurveysDetailsModel;

/** One training: its texts, whether it is new and done, and the form that completes it. */
public class TrainingBaseListDetailsModel {

    private String trainingTitle;
    private String description;
    private String trainingType;
    private Boolean trainingNew;
    private Boolean status;
    private SurveysDetailsModel form;

    public String getTrainingTitle() {
        return trainingTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getTrainingType() {
        return trainingType;
    }

    public Boolean getTrainingNew() {
        return trainingNew;
    }

    public Boolean getStatus() {
        return status;
    }

    public SurveysDetailsModel getForm() {
        return form;
    }
}
