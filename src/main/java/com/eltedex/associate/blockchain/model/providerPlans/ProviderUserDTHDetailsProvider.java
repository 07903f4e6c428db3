/*
 * Read-only customer details with name, balance, monthly recharge and next recharge date, all kept
 * as strings, so any arithmetic or date handling needs parsing first.
 */
package com.eltedex.associate.blockchain.model.providerPlans;

public class ProviderUserDTHDetailsProvider {
    private String customerName;
    private String balance;
    private String monthlyRecharge;
    private String nextRechargeDate;

    public String getCustomerName() {
        return customerName;
    }

    public String getBalance() {
        return balance;
    }

    public String getMonthlyRecharge() {
        return monthlyRecharge;
    }

    public String getNextRechargeDate() {
        return nextRechargeDate;
    }
}
