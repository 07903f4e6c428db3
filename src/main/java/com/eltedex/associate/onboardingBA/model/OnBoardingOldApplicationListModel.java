/*
 * Wraps the JSON "results" array of old onboarding applications so Gson can read a page of them
 * into a list. The list passed to the constructor or setter is stored as given.
 */
package com.eltedex.associate.onboardingBA.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnBoardingOldApplicationListModel {
    /**
     * Gson fills this from the "results" key; if the key is absent, the field stays null.
     */
    @SerializedName("results")
    List<OnBoardingOldApplicationListDetailsModel> onBoardingOldApplicationListDetailsModels;

    public OnBoardingOldApplicationListModel(List<OnBoardingOldApplicationListDetailsModel> onBoardingOldApplicationListDetailsModels) {
        this.onBoardingOldApplicationListDetailsModels = onBoardingOldApplicationListDetailsModels;
    }

    public List<OnBoardingOldApplicationListDetailsModel> getOnBoardingOldApplicationListDetailsModels() {
        return onBoardingOldApplicationListDetailsModels;
    }

    public void setOnBoardingOldApplicationListDetailsModels(List<OnBoardingOldApplicationListDetailsModel> onBoardingOldApplicationListDetailsModels) {
        this.onBoardingOldApplicationListDetailsModels = onBoardingOldApplicationListDetailsModels;
    }
}
