/*
 * Read-only wrapper whose data block holds only an amount as text; data itself may be null.
 */
package com.eltedex.associate.blockchain.model.lastTransaction;

public class LastTransactionBaseModel {
    private LastTransaction data;

    public LastTransaction getData() {
        return data;
    }

    public static class LastTransaction {
        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}
