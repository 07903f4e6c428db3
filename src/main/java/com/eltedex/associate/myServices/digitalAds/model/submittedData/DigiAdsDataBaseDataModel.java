/*
 * Describes one submitted entry: a nested customer block, a nested share-details block, a string
 * id and a creation time. Gson fills these from the keys named in the annotations. Entries of this
 * type are the elements of the "docs" list held by DigiAdsDataBaseModel, and any key missing from
 * the payload leaves its field null.
 */
package com.eltedex.associate.myServices.digitalAds.model.submittedData;

import com.google.gson.annotations.SerializedName;

public class DigiAdsDataBaseDataModel {
    @SerializedName("customers")
    DigiAdsDataCustomerModel customers;

    @SerializedName("shareDetails")
    DigiAdsDataShareDetailsDataModel shareDetails;

    @SerializedName("_id")
    String _id;

    /**
     * Kept as the raw string from the payload; nothing here parses it, so any formatting, sorting
     * or comparison by time must parse it first.
     */
    @SerializedName("createdAt")
    String createdAt;

    public DigiAdsDataBaseDataModel(DigiAdsDataCustomerModel customers, DigiAdsDataShareDetailsDataModel shareDetails, String _id, String createdAt) {
        this.customers = customers;
        this.shareDetails = shareDetails;
        this._id = _id;
        this.createdAt = createdAt;
    }

    public DigiAdsDataCustomerModel getCustomers() {
        return customers;
    }

    public void setCustomers(DigiAdsDataCustomerModel customers) {
        this.customers = customers;
    }

    public DigiAdsDataShareDetailsDataModel getShareDetails() {
        return shareDetails;
    }

    public void setShareDetails(DigiAdsDataShareDetailsDataModel shareDetails) {
        this.shareDetails = shareDetails;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
