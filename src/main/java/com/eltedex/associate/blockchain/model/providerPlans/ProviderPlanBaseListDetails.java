/*
 * Read-only plan entry: id, description, validity text, and an amount held as a primitive double,
 * which is never null but defaults to 0.0.
 */
package com.eltedex.associate.blockchain.model.providerPlans;

public class ProviderPlanBaseListDetails {
    private String _id;
    private double amount;
    private String description;
    private String validity;

    public String get_id() {
        return _id;
    }

    public double getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getValidity() {
        return validity;
    }
}
