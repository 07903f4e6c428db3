/*
 * Wraps the "docs" array of a JSON response as a list of GoldListDetails entries; Gson fills the
 * field by that key, so a missing array leaves the list null.
 */
package com.eltedex.associate.myServices.goldInvestment.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoldDataList {

    @SerializedName("docs")
    List<GoldListDetails> goldListDetails;

    public GoldDataList(List<GoldListDetails> goldListDetails) {
        this.goldListDetails = goldListDetails;
    }

    public List<GoldListDetails> getGoldListDetails() {
        return goldListDetails;
    }

    public void setGoldListDetails(List<GoldListDetails> goldListDetails) {
        this.goldListDetails = goldListDetails;
    }
}
