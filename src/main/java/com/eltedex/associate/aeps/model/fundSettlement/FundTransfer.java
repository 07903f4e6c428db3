/*
 * One saved settlement account: holder name, account number, IFSC code and recipient_id, all kept
 * as strings.
 */
package com.eltedex.associate.aeps.model.fundSettlement;

public class FundTransfer {
    private String account;
    private String ifsc;
    private String name;
    private String recipient_id;

    public String getAccount() {
        return account;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getName() {
        return name;
    }

    public String getRecipient_id() {
        return recipient_id;
    }
}
