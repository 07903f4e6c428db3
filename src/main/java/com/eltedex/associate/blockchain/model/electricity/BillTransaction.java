/*
 * Read-only reply holding a transaction id and a date, both as plain strings.
 */
package com.eltedex.associate.blockchain.model.electricity;

public class BillTransaction {
    private String trans_id;
    private String date;

    public String getTrans_id() {
        return trans_id;
    }

    public String getDate() {
        return date;
    }
}
