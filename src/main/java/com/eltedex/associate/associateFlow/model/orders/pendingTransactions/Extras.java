package com.eltedex.associate.associateFlow.model.orders.pendingTransactions;

/** The device and place a payment request was sent from. */
public class Extras {

    private String uriId;
    private String latitude;
    private String longitude;

    public Extras(String uriId, String latitude, String longitude) {
        this.uriId = uriId;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
