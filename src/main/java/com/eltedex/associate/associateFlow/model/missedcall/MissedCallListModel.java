/*
 * Maps the "results" array onto MissedCallListDetailsModel rows; there is no "next" field, so Gson
 * drops any paging key in the answer.
 */
package com.eltedex.associate.associateFlow.model.missedcall;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MissedCallListModel {

    @SerializedName("results")
    private List<MissedCallListDetailsModel> missedCallListDetailsModels;

    public List<MissedCallListDetailsModel> getMissedCallListDetailsModels() {
        return missedCallListDetailsModels;
    }
}
