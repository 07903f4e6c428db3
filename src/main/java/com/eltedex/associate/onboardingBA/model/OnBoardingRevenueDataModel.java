/*
 * Holds the revenue figures of one JSON "data" object: a count, a revenue amount and a total of
 * active days. All three values are boxed `Long`s, so a missing key leaves that value null.
 */
package com.eltedex.associate.onboardingBA.model;

import com.google.gson.annotations.SerializedName;

public class OnBoardingRevenueDataModel {
    @SerializedName("count")
    Long count;

    @SerializedName("revenue")
    Long revenue;

    @SerializedName("total_active_days")
    Long total_active_days;

    /**
     * Unboxing any getter's null result to `long` throws `NullPointerException`.
     */
    public OnBoardingRevenueDataModel(Long count, Long revenue, Long total_active_days) {
        this.count = count;
        this.revenue = revenue;
        this.total_active_days = total_active_days;
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public Long getRevenue() {
        return revenue;
    }

    public void setRevenue(Long revenue) {
        this.revenue = revenue;
    }

    public Long getTotal_active_days() {
        return total_active_days;
    }

    public void setTotal_active_days(Long total_active_days) {
        this.total_active_days = total_active_days;
    }
}
