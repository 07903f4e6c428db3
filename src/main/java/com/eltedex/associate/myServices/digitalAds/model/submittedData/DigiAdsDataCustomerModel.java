/*
 * Pairs a numeric value with a list of customer entries, under the keys "value" and "customers".
 */
package com.eltedex.associate.myServices.digitalAds.model.submittedData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DigiAdsDataCustomerModel {
    /**
     * A primitive long, so a missing "value" key leaves 0 rather than null, and callers cannot
     * tell the two cases apart.
     */
    @SerializedName("value")
    long value;

    @SerializedName("customers")
    List<DigiAdsDataCustomerListModel> customers;

    public DigiAdsDataCustomerModel(long value, List<DigiAdsDataCustomerListModel> customers) {
        this.value = value;
        this.customers = customers;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public List<DigiAdsDataCustomerListModel> getCustomers() {
        return customers;
    }

    public void setCustomers(List<DigiAdsDataCustomerListModel> customers) {
        this.customers = customers;
    }
}
