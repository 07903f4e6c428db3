/*
 * Request body for creating an order, set once by the constructor from advisor id, name, amount
 * and phone.
 */
package com.eltedex.associate.blockchain.model.wallet;

public class RazoPayorderIdGenerateModel {
    private String advisor_id;
    private String name;
    private String amount;
    private String phone;

    /**
     * The parameter order is advisor_id, name, amount, phone, unlike paymentLinkPostData, which
     * takes phone before amount; all are strings, so swapped arguments compile without error.
     */
    public RazoPayorderIdGenerateModel(String advisor_id, String name, String amount, String phone) {
        this.advisor_id = advisor_id;
        this.name = name;
        this.amount = amount;
        this.phone = phone;
    }

    public String getAdvisor_id() {
        return advisor_id;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getPhone() {
        return phone;
    }
}
