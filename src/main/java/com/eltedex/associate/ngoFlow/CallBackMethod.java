/*
 * Callback carrying a customer id, loan type, loan amount and fromNGO flag.
 */
package com.eltedex.associate.ngoFlow;

public interface CallBackMethod {
    void callback(String customerID, String loanType, int loanAmount, Boolean fromNGO);
}
