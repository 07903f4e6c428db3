/*
 * One page of products from JSON, with "next" in nextId and "results" in the list of
 * FMCGProductListItems that FMCGProductListAdapter shows.
 */
package com.eltedex.associate.fmcg.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FMCGProductListModel {
    /**
     * As an int, nextId stays 0 when "next" is missing or null, and a non-numeric value makes the
     * Gson parse fail.
     */
    @SerializedName("next")
    int nextId;

    @SerializedName("results")
    List<FMCGProductListItems> fmcgProductListItems;

    public FMCGProductListModel() {
    }

    public FMCGProductListModel(int nextId, List<FMCGProductListItems> fmcgProductListItems) {
        this.nextId = nextId;
        this.fmcgProductListItems = fmcgProductListItems;
    }

    public int getNextId() {
        return nextId;
    }

    public void setNextId(int nextId) {
        this.nextId = nextId;
    }

    public List<FMCGProductListItems> getFmcgProductListItems() {
        return fmcgProductListItems;
    }

    public void setFmcgProductListItems(List<FMCGProductListItems> fmcgProductListItems) {
        this.fmcgProductListItems = fmcgProductListItems;
    }
}
