/*
 * Maps a village list response whose "results" array Gson stores in villageListDetailsModels.
 */
package com.eltedex.associate.associateFlow.model.village;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VillageListModel {

    @SerializedName("results")
    private List<VillageListDetailsModel> villageListDetailsModels;

    public List<VillageListDetailsModel> getVillageListDetailsModels() {
        return villageListDetailsModels;
    }
}
