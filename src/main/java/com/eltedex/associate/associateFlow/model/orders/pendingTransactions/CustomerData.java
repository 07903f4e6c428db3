/*
 * Reads the JSON key "customer_paid" into a Boolean that is null when absent, so null is a
 * different state from false.
 */
package com.eltedex.associate.associateFlow.model.orders.pendingTransactions;

import com.google.gson.annotations.SerializedName;

public class CustomerData {

    @SerializedName("customer_paid")
    private Boolean customerPaid;

    public Boolean getCustomerPaid() {
        return customerPaid;
    }
}
