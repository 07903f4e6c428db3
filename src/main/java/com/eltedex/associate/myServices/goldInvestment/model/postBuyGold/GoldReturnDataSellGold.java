/*
 * Holds a transaction id and an OTP, both kept as text and read through getters.
 */
package com.eltedex.associate.myServices.goldInvestment.model.postBuyGold;

public class GoldReturnDataSellGold {

    private String transactionId;
    private String otp;

    public String getTransactionId() {
        return transactionId;
    }

    public String getOtp() {
        return otp;
    }
}
