/*
 * Read-only reply pairing a transaction id with an order id, both as strings.
 */
package com.eltedex.associate.blockchain.model.wallet;

public class RazoPayOrderID {
    private String trans_id;
    private String order_id;

    public String getTrans_id() {
        return trans_id;
    }

    public String getOrder_id() {
        return order_id;
    }
}
