/*
 * Write-only extra data attached to a recharge or bill request: latitude and longitude as strings,
 * an imei field, and four consumer bill fields. It has setters only, and the same class is used by
 * both RechargeStoreDetails and BillStoreDetails.
 */
package com.eltedex.associate.blockchain.model;

public class RechargeStoreDetailsExtras {
    /**
     * Coordinates are kept as text, with no parsing or range check here.
     */
    private String latitude;
    private String longitude;
    private String imei;
    private String consumer_name;
    private String consumer_due_date;
    private String consumer_bill_date;
    private String consumer_bill_number;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setConsumer_name(String consumer_name) {
        this.consumer_name = consumer_name;
    }

    public void setConsumer_due_date(String consumer_due_date) {
        this.consumer_due_date = consumer_due_date;
    }

    public void setConsumer_bill_date(String consumer_bill_date) {
        this.consumer_bill_date = consumer_bill_date;
    }

    public void setConsumer_bill_number(String consumer_bill_number) {
        this.consumer_bill_number = consumer_bill_number;
    }
}
