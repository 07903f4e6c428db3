/*
 * Wraps the JSON "data" object so Gson reads the revenue figures nested under that key.
 */
package com.eltedex.associate.onboardingBA.model;

import com.google.gson.annotations.SerializedName;

public class OnBoardingRevenueModel {
    @SerializedName("data")
    OnBoardingRevenueDataModel data;

    public OnBoardingRevenueModel(OnBoardingRevenueDataModel data) {
        this.data = data;
    }

    public OnBoardingRevenueDataModel getData() {
        return data;
    }

    public void setData(OnBoardingRevenueDataModel data) {
        this.data = data;
    }
}
