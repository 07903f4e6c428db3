/*
 * Gson-mapped holder for one "totalGoldBalance" JSON value, kept as a boxed Double, so a response
 * without that key leaves it null rather than zero.
 */
package com.eltedex.associate.myServices.goldInvestment.model;

import com.google.gson.annotations.SerializedName;

public class GoldCustomerBalance {

    @SerializedName("totalGoldBalance")
    Double totalGoldBalance;

    public GoldCustomerBalance(Double totalGoldBalance) {
        this.totalGoldBalance = totalGoldBalance;
    }

    public Double getTotalGoldBalance() {
        return totalGoldBalance;
    }

    public void setTotalGoldBalance(Double totalGoldBalance) {
        this.totalGoldBalance = totalGoldBalance;
    }
}
