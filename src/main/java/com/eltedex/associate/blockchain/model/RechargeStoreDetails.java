/*
 * Write-only request body for a recharge: it has setters and no getters, so its values leave the
 * class only through code that reads the fields directly, such as a serializer. If never set,
 * strings stay null, coupon_id stays 0, discount_value 0.0 and is_authorized false.
 */
package com.eltedex.associate.blockchain.model;

public class RechargeStoreDetails {
    private String advisor_id;
    private String advisor_name;
    private String type;
    private String provider_id;
    private String provider_name;
    private String number;
    private String amount;
    /**
     * customer_id and cust_id are separate fields; setting one leaves the other untouched, so each
     * needs its own setter call.
     */
    private String customer_id;
    private String cust_id;
    private String customer_name;
    private String state_code;
    /**
     * The setter keeps a reference to the extras object, not a copy, so later changes to that
     * object show in this request.
     */
    private RechargeStoreDetailsExtras rechargeStoreDetailsExtras;
    private int coupon_id;
    /**
     * A double, so the discount is binary floating point and a value such as 0.1 is stored only
     * approximately.
     */
    private double discount_value;
    private String coupon_code;
    private boolean is_authorized;

    public void setAdvisor_id(String advisor_id) {
        this.advisor_id = advisor_id;
    }

    public void setAdvisor_name(String advisor_name) {
        this.advisor_name = advisor_name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
    }

    public void setProvider_name(String provider_name) {
        this.provider_name = provider_name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCust_id(String cust_id) {
        this.cust_id = cust_id;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setState_code(String state_code) {
        this.state_code = state_code;
    }

    public void setRechargeStoreDetailsExtras(RechargeStoreDetailsExtras rechargeStoreDetailsExtras) {
        this.rechargeStoreDetailsExtras = rechargeStoreDetailsExtras;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setDiscount_value(double discount_value) {
        this.discount_value = discount_value;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public void setIs_authorized(boolean is_authorized) {
        this.is_authorized = is_authorized;
    }
}
