/*
 * Read-only pair of an account number and an ifsc code, both kept as strings.
 */
package com.eltedex.associate.blockchain.model;

public class VirtualPaymentDetailsModel {
    private String accountNumber;
    private String ifsc;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getIfsc() {
        return ifsc;
    }
}
