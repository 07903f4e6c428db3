/*
 * Wraps the "surveys" array of insurance applications; the list is null when the key is absent.
 */
package com.eltedex.associate.associateFlow.model.surveys;

import java.util.List;

public class ABHISurveyListModel {

    private List<ABHISurveyDetailsModel> surveys;

    public List<ABHISurveyDetailsModel> getSurveys() {
        return surveys;
    }
}
