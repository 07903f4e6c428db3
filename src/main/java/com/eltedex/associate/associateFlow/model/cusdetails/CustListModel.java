/*
 * One page of the customer list: Gson maps "next" onto nextId and "results" onto a list of
 * CustListDetailsModel rows.
 */
package com.eltedex.associate.associateFlow.model.cusdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustListModel {

    @SerializedName("next")
    private int nextId;
    @SerializedName("results")
    private List<CustListDetailsModel> custListDetailModels;

    public int getNextId() {
        return nextId;
    }

    public List<CustListDetailsModel> getCustListDetailModels() {
        return custListDetailModels;
    }
}
