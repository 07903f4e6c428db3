package com.eltedex.associate.associateFlow.model.orders.surveyCheck;

import com.eltedex.associate.associateFlow.model.surveys.SurveysDetailsModel;

/** Whether a coupon survey is due for a customer, and its form. */
public class SurveyCheckModel {

    private Boolean show_customer_registration;
    private SurveysDetailsModel form;
    private String popup_message;

    public Boolean getShow_customer_registration() {
        return show_customer_registration;
    }

    public SurveysDetailsModel getForm() {
        return form;
    }

    public String getPopup_message() {
        return popup_message;
    }
}
