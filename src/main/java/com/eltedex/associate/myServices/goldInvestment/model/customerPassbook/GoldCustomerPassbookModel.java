/*
 * Customer passbook response: the gold balance in grams, kept as the text the JSON supplies, and
 * the list of GoldCustomerPassbookData rows found under "data".
 */
package com.eltedex.associate.myServices.goldInvestment.model.customerPassbook;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoldCustomerPassbookModel {

    /**
     * Held as a String, so any numeric use needs parsing by the caller, and a missing key gives
     * null rather than zero.
     */
    @SerializedName("balanceGrams")
    String balanceGrams;

    @SerializedName("data")
    List<GoldCustomerPassbookData> customerPassbookDataList;

    public GoldCustomerPassbookModel(String balanceGrams, List<GoldCustomerPassbookData> customerPassbookDataList) {
        this.balanceGrams = balanceGrams;
        this.customerPassbookDataList = customerPassbookDataList;
    }

    public String getBalanceGrams() {
        return balanceGrams;
    }

    public void setBalanceGrams(String balanceGrams) {
        this.balanceGrams = balanceGrams;
    }

    public List<GoldCustomerPassbookData> getCustomerPassbookDataList() {
        return customerPassbookDataList;
    }

    public void setCustomerPassbookDataList(List<GoldCustomerPassbookData> customerPassbookDataList) {
        this.customerPassbookDataList = customerPassbookDataList;
    }
}
