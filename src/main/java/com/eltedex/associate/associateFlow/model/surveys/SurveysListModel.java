/*
 * Wraps the "surveys" array of survey descriptions, null if the key is absent.
 */
package com.eltedex.associate.associateFlow.model.surveys;

import java.util.List;

public class SurveysListModel {

    private List<SurveysDetailsModel> surveys;

    public List<SurveysDetailsModel> getSurveys() {
        return surveys;
    }
}
