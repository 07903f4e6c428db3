/*
 * Holds the two strings of a submitted entry's share details, the service name and the reference
 * title, bound by Gson to keys of the same names.
 */
package com.eltedex.associate.myServices.digitalAds.model.submittedData;

import com.google.gson.annotations.SerializedName;

public class DigiAdsDataShareDetailsDataModel {
    @SerializedName("serviceName")
    String serviceName;

    @SerializedName("referenceTitle")
    String referenceTitle;

    /**
     * Sets both fields as given; either may be null, since nothing here checks them.
     */
    public DigiAdsDataShareDetailsDataModel(String serviceName, String referenceTitle) {
        this.serviceName = serviceName;
        this.referenceTitle = referenceTitle;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getReferenceTitle() {
        return referenceTitle;
    }

    public void setReferenceTitle(String referenceTitle) {
        this.referenceTitle = referenceTitle;
    }
}
