/*
 * Read-only detail of one customer: profile texts, a boolean status, and the list under the JSON
 * key "forms", which Gson maps onto CustomerFormsListModel items.
 */
package com.eltedex.associate.associateFlow.model.cusdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerDetailsModel {

    private String name;
    private String gender;
    private String phone_number;
    private String village;
    private String image;
    private boolean status;
    @SerializedName("forms")
    private List<CustomerFormsListModel> customerFormsListModels;

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getVillage() {
        return village;
    }

    public String getImage() {
        return image;
    }

    public boolean getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself, not a copy. It is null when "forms" is absent, so iterating
     * it without a check throws NullPointerException.
     */
    public List<CustomerFormsListModel> getCustomerFormsListModels() {
        return customerFormsListModels;
    }
}
