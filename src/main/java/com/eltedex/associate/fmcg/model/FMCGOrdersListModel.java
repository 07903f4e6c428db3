/*
 * One page of orders from JSON: "next" fills nextId and "results" fills the list that
 * FMCGOrdersListAdapter shows.
 */
package com.eltedex.associate.fmcg.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FMCGOrdersListModel {

    @SerializedName("next")
    int nextId;

    /**
     * Null when "results" is missing; the adapter calls size() on the list it is given, so it
     * needs a non-null list.
     */
    @SerializedName("results")
    List<FMCGOrdersListItems> fmcgOrdersListItemsList;

    public FMCGOrdersListModel() {
    }

    public FMCGOrdersListModel(int nextId, List<FMCGOrdersListItems> fmcgOrdersListItems) {
        this.nextId = nextId;
        this.fmcgOrdersListItemsList = fmcgOrdersListItems;
    }

    public int getNextId() {
        return nextId;
    }

    public void setNextId(int nextId) {
        this.nextId = nextId;
    }

    public List<FMCGOrdersListItems> getFmcgOrdersListItemsList() {
        return fmcgOrdersListItemsList;
    }

    public void setFmcgOrdersListItemsList(List<FMCGOrdersListItems> fmcgOrdersListItemsList) {
        this.fmcgOrdersListItemsList = fmcgOrdersListItemsList;
    }
}
