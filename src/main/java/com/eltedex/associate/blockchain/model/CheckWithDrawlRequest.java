/*
 * Read-only pair of an int error code and an amount kept as text; no member of the class assigns
 * either field.
 */
package com.eltedex.associate.blockchain.model;

public class CheckWithDrawlRequest {
    private int error;
    private String amount;

    public int getError() {
        return error;
    }

    public String getAmount() {
        return amount;
    }
}
