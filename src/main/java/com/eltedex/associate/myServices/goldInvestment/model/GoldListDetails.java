/*
 * One entry of the "docs" list: a record identifier plus nested customer and service-detail
 * objects, filled by Gson from the keys "_id", "customer" and "serviceDetails". The field
 * customerData is read from the key "customer", so the Java name can change freely but the
 * annotation must keep matching the JSON.
 */
package com.eltedex.associate.myServices.goldInvestment.model;

import com.google.gson.annotations.SerializedName;

public class GoldListDetails {

    @SerializedName("_id")
    String _id;

    @SerializedName("customer")
    GoldCustomerData customerData;

    @SerializedName("serviceDetails")
    GoldServiceData serviceDetails;

    public GoldListDetails(String _id, GoldCustomerData customerData, GoldServiceData serviceDetails) {
        this._id = _id;
        this.customerData = customerData;
        this.serviceDetails = serviceDetails;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public GoldCustomerData getCustomerData() {
        return customerData;
    }

    public void setCustomerData(GoldCustomerData customerData) {
        this.customerData = customerData;
    }

    public GoldServiceData getServiceDetails() {
        return serviceDetails;
    }

    public void setServiceDetails(GoldServiceData serviceDetails) {
        this.serviceDetails = serviceDetails;
    }
}
