/*
 * Read-only reply with a transaction id, a date kept as unparsed text, a recharge status message
 * and a coupon_status flag that may be null.
 */
package com.eltedex.associate.blockchain.model;

public class RechargeTransactionReturn {
    private String trans_id;
    private String date;
    private Boolean coupon_status;
    private String recharge_status_message;

    public String getTrans_id() {
        return trans_id;
    }

    public String getDate() {
        return date;
    }

    public Boolean getCoupon_status() {
        return coupon_status;
    }

    public String getRecharge_status_message() {
        return recharge_status_message;
    }
}
