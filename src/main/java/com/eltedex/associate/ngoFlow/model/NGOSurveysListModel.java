package com.eltedex.associate.ngoFlow.model;

import java.util.List;

/** A list of NGO villages, 1BA candidates or survey categories. */
public class NGOSurveysListModel {

    private List<NGOSurveysDetailsModel> surveys;

    public List<NGOSurveysDetailsModel> getSurveys() {
        return surveys;
    }
}
