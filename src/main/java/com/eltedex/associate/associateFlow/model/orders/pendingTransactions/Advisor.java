/*
 * Read-only advisor record that Gson fills from the JSON keys advisorID, name and phoneNumber;
 * only getters are exposed.
 */
package com.eltedex.associate.associateFlow.model.orders.pendingTransactions;

import com.google.gson.annotations.SerializedName;

public class Advisor {

    @SerializedName("advisorID")
    private String advisorID;

    @SerializedName("name")
    private String name;

    /**
     * A long keeps digits only, so a leading zero or a plus sign in the number cannot be held.
     */
    @SerializedName("phoneNumber")
    private long phoneNumber;

    public Advisor(String advisorID, String name, long phoneNumber) {
        this.advisorID = advisorID;
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    public String getAdvisorID() {
        return advisorID;
    }

    public String getName() {
        return name;
    }

    public long getPhoneNumber() {
        return phoneNumber;
    }
}
