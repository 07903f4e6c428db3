/*
 * Carries four strings: an id plus an advisor's id, name and phone number. Gson maps each one to
 * the snake_case key in its annotation. The constructor sets all four together, and the setters
 * can replace them one at a time. No value is checked or normalised here, so nulls and empty
 * strings pass through as given.
 */
package com.eltedex.associate.myServices.digitalAds.model;

import com.google.gson.annotations.SerializedName;

public class DigitalAdsShareLinkPostModel {
    /**
     * The key here is "id", unlike the "_id" key used by DigitalAdsBaseModel in this package.
     */
    @SerializedName("id")
    String id;

    @SerializedName("advisor_id")
    String advisor_id;

    @SerializedName("advisor_name")
    String advisor_name;

    @SerializedName("advisor_phone_number")
    String advisor_phone_number;



    public DigitalAdsShareLinkPostModel( String id,  String advisor_id,  String advisor_name,  String advisor_phone_number) {
        this.id = id;
        this.advisor_id = advisor_id;
        this.advisor_name = advisor_name;
        this.advisor_phone_number = advisor_phone_number;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdvisor_id() {
        return advisor_id;
    }

    public void setAdvisor_id(String advisor_id) {
        this.advisor_id = advisor_id;
    }

    public String getAdvisor_name() {
        return advisor_name;
    }

    public void setAdvisor_name(String advisor_name) {
        this.advisor_name = advisor_name;
    }

    public String getAdvisor_phone_number() {
        return advisor_phone_number;
    }

    public void setAdvisor_phone_number(String advisor_phone_number) {
        this.advisor_phone_number = advisor_phone_number;
    }
}
