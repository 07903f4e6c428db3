/*
 * Gson-mapped advisor identity (id, name, user code), nested inside the Docs and
 * FundSettlementDocs records and read through plain getters.
 */
package com.eltedex.associate.aeps.model;

import com.google.gson.annotations.SerializedName;

public class Advisor {
    @SerializedName("advisorID")
    private String advisorID;
    @SerializedName("name")
    private String name;
    @SerializedName("userCode")
    private String userCode;


    public Advisor(String advisorID, String name, String userCode) {
        this.advisorID = advisorID;
        this.name = name;
        this.userCode = userCode;
    }

    public String getAdvisorID() {
        return advisorID;
    }

    public String getName() {
        return name;
    }

    public String getUserCode() {
        return userCode;
    }
}
