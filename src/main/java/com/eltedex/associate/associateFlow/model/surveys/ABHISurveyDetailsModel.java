/*
 * Holds one insurance application as a flat record: survey id, time added, who pays the premium,
 * village, customer name and phone, premium name, the insured person's first and last names, an
 * insurance status, and the flags is_approved, money_collected and money_collected_ba. Every field
 * is set once, by the all-fields constructor or by deserialization, and is afterwards only read
 * through getters.
 */
package com.eltedex.associate.associateFlow.model.surveys;

/** One insurance application. */
public class ABHISurveyDetailsModel {

    private String survey_id;
    private String added_at;
    private String premium_by;
    private String village_name;
    private String customer_phone;
    /**
     * These three flags are Boolean objects, so any of them can be null; unboxing a null one into
     * a boolean throws NullPointerException.
     */
    private Boolean is_approved;
    private Boolean money_collected;
    private String customer_name;
    private String premium_name;
    private String insured_first_name;
    private String insured_last_name;
    private Boolean money_collected_ba;
    private String insurance_status;

    /**
     * Takes all thirteen values in field order and stores them unchecked; null arguments come back
     * unchanged from the getters.
     */
    public ABHISurveyDetailsModel(String survey_id, String added_at, String premium_by, String village_name, String customer_phone, Boolean is_approved, Boolean money_collected, String customer_name, String premium_name, String insured_first_name, String insured_last_name, Boolean money_collected_ba, String insurance_status) {
        this.survey_id = survey_id;
        this.added_at = added_at;
        this.premium_by = premium_by;
        this.village_name = village_name;
        this.customer_phone = customer_phone;
        this.is_approved = is_approved;
        this.money_collected = money_collected;
        this.customer_name = customer_name;
        this.premium_name = premium_name;
        this.insured_first_name = insured_first_name;
        this.insured_last_name = insured_last_name;
        this.money_collected_ba = money_collected_ba;
        this.insurance_status = insurance_status;
    }

    public String getSurvey_id() {
        return survey_id;
    }

    public String getAdded_at() {
        return added_at;
    }

    public String getPremium_by() {
        return premium_by;
    }

    public String getVillage_name() {
        return village_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public Boolean getIs_approved() {
        return is_approved;
    }

    public Boolean getMoney_collected() {
        return money_collected;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getPremium_name() {
        return premium_name;
    }

    public String getInsured_first_name() {
        return insured_first_name;
    }

    public String getInsured_last_name() {
        return insured_last_name;
    }

    public Boolean getMoney_collected_ba() {
        return money_collected_ba;
    }

    public String getInsurance_status() {
        return insurance_status;
    }
}
