/*
 * Read-only wallet transaction row of seven text fields with no setters or constructor, so only
 * code that fills fields directly, such as a reflection-based JSON parser, gives them values;
 * Serializable lets a row be put into an Intent or Bundle.
 */
package com.eltedex.associate.blockchain.model.wallet;

import java.io.Serializable;

public class WalletDataListModel implements Serializable {
    private String reference;
    private String amount;
    private String remarks;
    private String date;
    private String number;
    private String mode;
    private String status;

    public String getReference() {
        return reference;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getDate() {
        return date;
    }

    public String getNumber() {
        return number;
    }

    public String getMode() {
        return mode;
    }

    public String getStatus() {
        return status;
    }
}
