/*
 * Gson model for a detail response that groups an application, its createdAt text, a
 * selectedInsurance and paymentDetails, each mapped from the JSON key of the same name. The nested
 * types are named exactly like their fields, so within this class one identifier serves as both a
 * type and a field, and Java tells them apart by context.
 */
package com.eltedex.associate.myServices.twoWheeler.model.detailView;

import com.google.gson.annotations.SerializedName;

public class detailModel {
    @SerializedName("application")
    application application;
    @SerializedName("createdAt")
    String createdAt;
    @SerializedName("selectedInsurance")
    selectedInsurance selectedInsurance;
    @SerializedName("paymentDetails")
    paymentDetails paymentDetails;

    public detailModel(application application, String createdAt, selectedInsurance selectedInsurance, paymentDetails paymentDetails) {
        this.application = application;
        this.createdAt = createdAt;
        this.selectedInsurance = selectedInsurance;
        this.paymentDetails = paymentDetails;
    }

    public application getApplication() {
        return application;
    }

    public void setApplication(application application) {
        this.application = application;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public selectedInsurance getSelectedInsurance() {
        return selectedInsurance;
    }

    public void setSelectedInsurance(selectedInsurance selectedInsurance) {
        this.selectedInsurance = selectedInsurance;
    }

    public paymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(paymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }


}
