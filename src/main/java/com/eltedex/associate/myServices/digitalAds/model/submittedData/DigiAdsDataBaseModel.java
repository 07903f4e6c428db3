/*
 * Wraps the "docs" array of a response as a list of DigiAdsDataBaseDataModel entries; the list is
 * null if the key is absent.
 */
package com.eltedex.associate.myServices.digitalAds.model.submittedData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DigiAdsDataBaseModel {
    @SerializedName("docs")
    private List<DigiAdsDataBaseDataModel> docs;

    public DigiAdsDataBaseModel(List<DigiAdsDataBaseDataModel> docs) {
        this.docs = docs;
    }

    public List<DigiAdsDataBaseDataModel> getDocs() {
        return docs;
    }

    public void setDocs(List<DigiAdsDataBaseDataModel> docs) {
        this.docs = docs;
    }
}
