/*
 * Read-only reply holding a transaction id, an otp string and an otpRequired flag that, as a boxed
 * Boolean, may be null.
 */
package com.eltedex.associate.blockchain.model;

public class RechargeTransactionInitiateReturn {
    private String trans_id;
    private String otp;
    private Boolean otpRequired;

    public String getTrans_id() {
        return trans_id;
    }

    public String getOtp() {
        return otp;
    }

    public Boolean getOtpRequired() {
        return otpRequired;
    }
}
