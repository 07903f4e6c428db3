/*
 * Wraps one page of order-detail results from JSON: "next" goes into nextId and "results" into the
 * list of FMCGOrdersDetailsListItems.
 */
package com.eltedex.associate.fmcg.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FMCGOrdersDetailsListModel {

    /**
     * Because nextId is an int, it stays 0 when the key is missing or null, and Gson fails the
     * parse if the value is not a number.
     */
    @SerializedName("next")
    int nextId;

    @SerializedName("results")
    List<FMCGOrdersDetailsListItems> fmcgOrdersDetailsListItemsList;

    public FMCGOrdersDetailsListModel() {
    }

    public FMCGOrdersDetailsListModel(int nextId, List<FMCGOrdersDetailsListItems> fmcgOrdersDetailsListItems) {
        this.nextId = nextId;
        this.fmcgOrdersDetailsListItemsList = fmcgOrdersDetailsListItems;
    }

    public int getNextId() {
        return nextId;
    }

    public void setNextId(int nextId) {
        this.nextId = nextId;
    }

    public List<FMCGOrdersDetailsListItems> getFmcgOrdersDetailsListItemsList() {
        return fmcgOrdersDetailsListItemsList;
    }

    public void setFmcgOrdersDetailsListItemsList(List<FMCGOrdersDetailsListItems> fmcgOrdersDetailsListItemsList) {
        this.fmcgOrdersDetailsListItemsList = fmcgOrdersDetailsListItemsList;
    }
}
