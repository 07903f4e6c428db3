/*
 * Holds two Boolean flags read from the "additional_info_onboard" object of VersionTriggerModel.
 * No constructor is declared, so Java supplies a no-argument one, and both flags start null until
 * set or decoded.
 */
package com.eltedex.associate.appFlow.model.version;

import com.google.gson.annotations.SerializedName;

public class additionalInfoOnboarding {

    @SerializedName("is_mandatory")
    private Boolean is_mandatory;

    @SerializedName("show_additional_info_form")
    private Boolean show_additional_info_form;

    public Boolean getIs_mandatory() {
        return is_mandatory;
    }

    public void setIs_mandatory(Boolean is_mandatory) {
        this.is_mandatory = is_mandatory;
    }

    public Boolean getShow_additional_info_form() {
        return show_additional_info_form;
    }

    public void setShow_additional_info_form(Boolean show_additional_info_form) {
        this.show_additional_info_form = show_additional_info_form;
    }
}
