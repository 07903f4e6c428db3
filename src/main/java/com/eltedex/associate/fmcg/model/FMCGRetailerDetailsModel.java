/*
 * Pairs a retailer id with a display string, mapped to JSON under "retailer_id" and "display".
 */
package com.eltedex.associate.fmcg.model;

import com.google.gson.annotations.SerializedName;

public class FMCGRetailerDetailsModel {

    @SerializedName("retailer_id")
    private String retailer_id;

    @SerializedName("display")
    private String display;

    /**
     * This is the only constructor and it takes both values; with no no-argument constructor, Gson
     * builds instances without running it.
     */
    public FMCGRetailerDetailsModel(String retailer_id, String display) {
        this.retailer_id = retailer_id;
        this.display = display;
    }

    public String getRetailer_id() {
        return retailer_id;
    }

    public void setRetailer_id(String retailer_id) {
        this.retailer_id = retailer_id;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }
}
