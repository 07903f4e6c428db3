/*
 * Request body for a payment link, filled once by the constructor with advisor id, advisor name,
 * phone and amount, all strings; no setter changes them later.
 */
package com.eltedex.associate.blockchain.model.upiDirect;

public class paymentLinkPostData {
    private String advisor_id;
    private String advisor_name;
    private String phone;
    private String amount;

    /**
     * Values are stored as given, with no check for null, blank or a non-numeric amount.
     */
    public paymentLinkPostData(String advisor_id, String advisor_name, String phone, String amount) {
        this.advisor_id = advisor_id;
        this.advisor_name = advisor_name;
        this.phone = phone;
        this.amount = amount;
    }

    public String getAdvisor_id() {
        return advisor_id;
    }

    public String getAdvisor_name() {
        return advisor_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAmount() {
        return amount;
    }
}
