/*
 * Read-only holder for a single message string.
 */
package com.eltedex.associate.blockchain.model.wallet;

public class WalletAmountAddedStatus {
    private String message;

    public String getMessage() {
        return message;
    }
}
