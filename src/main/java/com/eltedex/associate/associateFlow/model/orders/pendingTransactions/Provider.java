/*
 * Holds one status text. Nothing here assigns it, so it stays null until it is set reflectively.
 */
package com.eltedex.associate.associateFlow.model.orders.pendingTransactions;

public class Provider {

    private String status;

    public String getStatus() {
        return status;
    }
}
