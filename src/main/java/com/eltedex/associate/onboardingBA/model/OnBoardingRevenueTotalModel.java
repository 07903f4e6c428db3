/*
 * Holds a total revenue read from the JSON "total_revenue" key, kept as a string with no numeric
 * parsing.
 */
package com.eltedex.associate.onboardingBA.model;

import com.google.gson.annotations.SerializedName;

public class OnBoardingRevenueTotalModel {
    @SerializedName("total_revenue")
    String total_revenue;

    public OnBoardingRevenueTotalModel(String total_revenue) {
        this.total_revenue = total_revenue;
    }

    public String getTotal_revenue() {
        return total_revenue;
    }

    public void setTotal_revenue(String total_revenue) {
        this.total_revenue = total_revenue;
    }
}
