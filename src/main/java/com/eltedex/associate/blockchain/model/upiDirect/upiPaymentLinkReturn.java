/*
 * Read-only reply holding a transaction id and a paymentLinkDetails object, either of which may be
 * null.
 */
package com.eltedex.associate.blockchain.model.upiDirect;

public class upiPaymentLinkReturn {
    private String trans_id;
    private paymentLinkDetails paymentLink;

    public String getTrans_id() {
        return trans_id;
    }

    public paymentLinkDetails getPaymentLink() {
        return paymentLink;
    }
}
