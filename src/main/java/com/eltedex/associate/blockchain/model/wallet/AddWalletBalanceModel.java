/*
 * Carries a wallet top-up result, set once through the constructor: transaction id, Razorpay
 * payment id, error message and success indicator.
 */
package com.eltedex.associate.blockchain.model.wallet;

public class AddWalletBalanceModel {
    private String trans_id;
    private String razorpayPaymentId;
    private String error_msg;
    /**
     * isSuccess is a String rather than a boolean, so any test of it is a text comparison.
     */
    private String isSuccess;

    public AddWalletBalanceModel(String trans_id, String razorpayPaymentId, String error_msg, String isSuccess) {
        this.trans_id = trans_id;
        this.razorpayPaymentId = razorpayPaymentId;
        this.error_msg = error_msg;
        this.isSuccess = isSuccess;
    }

    public String getTrans_id() {
        return trans_id;
    }

    public String getRazorpayPaymentId() {
        return razorpayPaymentId;
    }

    public String getError_msg() {
        return error_msg;
    }

    public String getIsSuccess() {
        return isSuccess;
    }
}
