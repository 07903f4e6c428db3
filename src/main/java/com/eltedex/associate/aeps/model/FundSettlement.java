/*
 * Settlement request assembled in code from advisor identity, amount and payout details, then read
 * back through getters. Unlike the other models here it has no @SerializedName annotations, so a
 * name-based serializer uses the Java field names as keys.
 */
package com.eltedex.associate.aeps.model;

public class FundSettlement {
    private String advisor_id;
    private String advisor_name;
    private String user_code;
    /**
     * The amount is kept as a String. Validation and parsing happen wherever this object is built
     * or consumed.
     */
    private String amount;
    private String recipient_id;
    private String payment_mode;

    /**
     * All six arguments are Strings in field order, so a swapped pair compiles without error.
     */
    public FundSettlement(String advisor_id, String advisor_name, String user_code, String amount, String recipient_id, String payment_mode) {
        this.advisor_id = advisor_id;
        this.advisor_name = advisor_name;
        this.user_code = user_code;
        this.amount = amount;
        this.recipient_id = recipient_id;
        this.payment_mode = payment_mode;
    }

    public String getAdvisor_id() {
        return advisor_id;
    }

    public String getAdvisor_name() {
        return advisor_name;
    }

    public String getUser_code() {
        return user_code;
    }

    public String getAmount() {
        return amount;
    }

    public String getRecipient_id() {
        return recipient_id;
    }

    public String getPayment_mode() {
        return payment_mode;
    }
}
