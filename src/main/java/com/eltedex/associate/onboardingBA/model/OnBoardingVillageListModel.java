/*
 * Wraps the JSON "results" array of villages so Gson can read it into a list of village models.
 */
package com.eltedex.associate.onboardingBA.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnBoardingVillageListModel {
    /**
     * Stays null when the "results" key is missing, so callers that iterate it must check for null
     * first.
     */
    @SerializedName("results")
    List<OnBoardingVillageListDetailsModel> villageListDetailsModels;

    public OnBoardingVillageListModel(List<OnBoardingVillageListDetailsModel> villageListDetailsModels) {
        this.villageListDetailsModels = villageListDetailsModels;
    }

    public List<OnBoardingVillageListDetailsModel> getVillageListDetailsModels() {
        return villageListDetailsModels;
    }

    public void setVillageListDetailsModels(List<OnBoardingVillageListDetailsModel> villageListDetailsModels) {
        this.villageListDetailsModels = villageListDetailsModels;
    }
}
