/*
 * Payment outcome of an application: a status string and the URL of the issued policy, both
 * read-only.
 */
package com.eltedex.associate.myServices.twoWheeler.model.detailView;

public class paymentDetails {

    private String status;
    private String policyUrl;

    public String getStatus() {
        return status;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }
}
