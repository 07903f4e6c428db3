package com.eltedex.associate.associateFlow.model.enquiries;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A page of enquiries or wishes: "next" is the next page id (0 at the end), "results" the rows. */
public class EnquiryListModel {

    @SerializedName("next")
    private int nextId;
    @SerializedName("results")
    private List<EnquiryListDetailsModel> enquiryListDetailsModels;

    public int getNextId() {
        return nextId;
    }

    public List<EnquiryListDetailsModel> getEnquiryListDetailsModels() {
        return enquiryListDetailsModels;
    }
}
