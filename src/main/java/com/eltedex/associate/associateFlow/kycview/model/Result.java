/*
 * Top-level wrapper whose JSON key data holds the KYC Data payload; with no setter, data only
 * changes through construction or parsing.
 */
package com.eltedex.associate.associateFlow.kycview.model;

import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("data")
    private Data data;

    public Result(Data data)
    {
        this.data = data;
    }

    public Data getData() {
        return data;
    }
}
