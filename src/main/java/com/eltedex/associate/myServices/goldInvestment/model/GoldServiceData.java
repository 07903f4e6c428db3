/*
 * Pairs a service id with a primitive status flag, which reads false when never set.
 */
package com.eltedex.associate.myServices.goldInvestment.model;

public class GoldServiceData {

    private String serviceID;
    private boolean status;

    public String getServiceID() {
        return serviceID;
    }

    public boolean getStatus() {
        return status;
    }
}
