package com.eltedex.associate.ngoFlow.model;

import java.util.List;

/** A village's filled survey answers, with the empty text and the add button's text and visibility. */
public class SurveyDetails {

    private List<Details> details;
    private String empty_text;
    private String button_text;
    private Boolean button_visibility;

    public List<Details> getDetails() {
        return details;
    }

    public String getEmpty_text() {
        return empty_text;
    }

    public String getButton_text() {
        return button_text;
    }

    public Boolean getButton_visibility() {
        return button_visibility;
    }
}
