/*
 * Holds one customer care number from the JSON key customerCareNumber as a string, kept as given,
 * with no setter after construction.
 */
package com.eltedex.associate.associateFlow.model;

import com.google.gson.annotations.SerializedName;

public class CustomerCare {

    @SerializedName("customerCareNumber")
    private String customerCareNumber;

    public CustomerCare(String customerCareNumber)
    {
        this.customerCareNumber = customerCareNumber;

    }

    public String getCustomerCareNumber() {
        return customerCareNumber;
    }
}
