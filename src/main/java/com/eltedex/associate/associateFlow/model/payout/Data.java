/*
 * Read-only payout record: with no constructor or setters, its fields get values only through
 * reflective deserialization and are read back through getters.
 */
package com.eltedex.associate.associateFlow.model.payout;

public class Data {

    private Boolean is_approved;
    private String payout_component;
    private String transaction_count_breakage;
    private String earned_amount_breakage;
    private String amount_paid;
    /**
     * Gates display of earned_per_transaction; as a Boolean object it is null when the key is
     * absent.
     */
    private Boolean ept_visibility;
    private String earned_per_transaction;

    public Boolean getIs_approved() {
        return is_approved;
    }

    public String getPayout_component() {
        return payout_component;
    }

    public String getTransaction_count_breakage() {
        return transaction_count_breakage;
    }

    public String getEarned_amount_breakage() {
        return earned_amount_breakage;
    }

    public String getAmount_paid() {
        return amount_paid;
    }

    public Boolean getEpt_visibility() {
        return ept_visibility;
    }

    public String getEarned_per_transaction() {
        return earned_per_transaction;
    }
}
