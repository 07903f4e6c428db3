/*
 * Holds a withdrawal request for an advisor: advisor id, amount as text and a request type.
 */
package com.eltedex.associate.blockchain.model.wallet;

public class WithdrawalRequest {
    String advisor_id;
    String amount;
    String request_type;

    public WithdrawalRequest(String advisor_id, String amount, String request_type) {
        this.advisor_id = advisor_id;
        this.amount = amount;
        this.request_type = request_type;
    }

    public String getAdvisor_id() {
        return advisor_id;
    }

    public void setAdvisor_id(String advisor_id) {
        this.advisor_id = advisor_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRequest_type() {
        return request_type;
    }

    public void setRequest_type(String request_type) {
        this.request_type = request_type;
    }
}
