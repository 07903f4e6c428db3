/*
 * Price quote for one direction of a trade: expiry and price identifier as strings, a price and a
 * list of taxRatesModelList entries. buySellModel holds two of these, one for selling and one for
 * buying.
 */
package com.eltedex.associate.myServices.goldInvestment.model.buysellModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class buySellDetailsModel {

    @SerializedName("expiry")
    String expiry;

    @SerializedName("priceID")
    String priceID;

    /**
     * Boxed Double, so a quote without a "price" key yields null, and unboxing it in arithmetic
     * would throw a NullPointerException.
     */
    @SerializedName("price")
    Double price;

    @SerializedName("taxRates")
    List<taxRatesModelList> taxRates;

    public buySellDetailsModel(String expiry, String priceID, Double price, List<taxRatesModelList> taxRates) {
        this.expiry = expiry;
        this.priceID = priceID;
        this.price = price;
        this.taxRates = taxRates;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public String getPriceID() {
        return priceID;
    }

    public void setPriceID(String priceID) {
        this.priceID = priceID;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public List<taxRatesModelList> getTaxRates() {
        return taxRates;
    }

    public void setTaxRates(List<taxRatesModelList> taxRates) {
        this.taxRates = taxRates;
    }
}
