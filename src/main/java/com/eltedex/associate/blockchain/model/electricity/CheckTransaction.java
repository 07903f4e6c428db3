/*
 * Read-only holder for a single message string.
 */
package com.eltedex.associate.blockchain.model.electricity;

public class CheckTransaction {
    private String message;

    public String getMessage() {
        return message;
    }
}
