/*
 * Collects the fields of a PAN payment submission through setters only. With no getters, the
 * private values can be read back only from inside the class or through reflective access such as
 * serialization.
 */
package com.eltedex.associate.panApplication.model;

public class PanApplicationSubmitPaymentDataModel {

    private String advisor_id;
    private String advisor_name;
    private String id;
    /**
     * The amount and the discount are Strings, so no rounding or range check happens here, and
     * callers pass the text as is.
     */
    private String amount;
    private String discount_value;
    private String number;
    private String type;
    private String coupan;
    private String cust_id;

    public void setAdvisor_id(String advisor_id) {
        this.advisor_id = advisor_id;
    }

    public void setAdvisor_name(String advisor_name) {
        this.advisor_name = advisor_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDiscount_value(String discount_value) {
        this.discount_value = discount_value;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCoupan(String coupan) {
        this.coupan = coupan;
    }

    public void setCust_id(String cust_id) {
        this.cust_id = cust_id;
    }
}
