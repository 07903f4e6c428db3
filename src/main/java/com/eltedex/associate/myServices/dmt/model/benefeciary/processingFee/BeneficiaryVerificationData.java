/*
 * Read-only result of checking a bank account: a name, account number and IFSC, plus a boxed flag
 * that can be null as well as true or false.
 */
package com.eltedex.associate.myServices.dmt.model.benefeciary.processingFee;

public class BeneficiaryVerificationData {

    private String name;
    private String bankAccNumber;
    private String ifsc;
    private Boolean accountVerified;

    public String getName() {
        return name;
    }

    public String getBankAccNumber() {
        return bankAccNumber;
    }

    public String getIfsc() {
        return ifsc;
    }

    public Boolean getAccountVerified() {
        return accountVerified;
    }
}
