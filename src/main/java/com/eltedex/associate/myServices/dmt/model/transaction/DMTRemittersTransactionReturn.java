/*
 * Holds a single transaction id, exposed read-only.
 */
package com.eltedex.associate.myServices.dmt.model.transaction;

public class DMTRemittersTransactionReturn {

    private String transID;

    public String getTransID() {
        return transID;
    }
}
