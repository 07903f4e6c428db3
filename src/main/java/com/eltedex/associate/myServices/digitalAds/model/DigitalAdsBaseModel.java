/*
 * Holds one digital-ads record as three JSON-mapped parts: an identifier string and two nested
 * detail objects. Gson binds each field to the key in its @SerializedName, so the annotation
 * strings must match the payload and the Java names need not. The getters and setters only read
 * and replace the references and check nothing.
 */
package com.eltedex.associate.myServices.digitalAds.model;

import com.google.gson.annotations.SerializedName;

public class DigitalAdsBaseModel {
    /**
     * Bound to the JSON key "_id"; a record without that key leaves the field null.
     */
    @SerializedName("_id")
    String _id;

    @SerializedName("serviceDetails")
    DigitalAdsServiceDetailsModel serviceDetails;

    @SerializedName("socialShareDetails")
    DigitalAdsSocialShareDetailsModel socialShareDetails;

    public DigitalAdsBaseModel(String _id, DigitalAdsServiceDetailsModel serviceDetails, DigitalAdsSocialShareDetailsModel socialShareDetails) {
        this._id = _id;
        this.serviceDetails = serviceDetails;
        this.socialShareDetails = socialShareDetails;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public DigitalAdsServiceDetailsModel getServiceDetails() {
        return serviceDetails;
    }

    public void setServiceDetails(DigitalAdsServiceDetailsModel serviceDetails) {
        this.serviceDetails = serviceDetails;
    }

    public DigitalAdsSocialShareDetailsModel getSocialShareDetails() {
        return socialShareDetails;
    }

    public void setSocialShareDetails(DigitalAdsSocialShareDetailsModel socialShareDetails) {
        this.socialShareDetails = socialShareDetails;
    }
}
