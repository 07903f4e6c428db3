/*
 * Holds one customer's name, phone number and createdAt string. It is Serializable because lists
 * of it are passed as the "data" intent extra.
 */
package com.eltedex.associate.myServices.digitalAds.model.submittedData;

import java.io.Serializable;

public class DigiAdsDataCustomerListModel implements Serializable {

    private String name;
    private String phoneNumber;
    private String createdAt;

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
