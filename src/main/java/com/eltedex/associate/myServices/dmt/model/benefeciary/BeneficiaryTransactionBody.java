/*
 * Carries the five values of a beneficiary money transfer, stored once by the constructor; the
 * class has no getters and never reads the fields itself.
 */
package com.eltedex.associate.myServices.dmt.model.benefeciary;

public class BeneficiaryTransactionBody {

    private String advisorId;
    private String remitterNumber;
    private String beneficiaryNumber;
    /**
     * Kept as text and stored unchecked, so "500" and "500.00" are both accepted as given.
     */
    private String amount;
    private String verified;

    public BeneficiaryTransactionBody(String advisorId, String remitterNumber, String beneficiaryNumber, String amount, String verified) {
        this.advisorId = advisorId;
        this.remitterNumber = remitterNumber;
        this.beneficiaryNumber = beneficiaryNumber;
        this.amount = amount;
        this.verified = verified;
    }
}
