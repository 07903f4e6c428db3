/*
 * Pairs a selling quote and a buying quote of the same buySellDetailsModel shape, read from the
 * "sellingDetails" and "buyingDetails" keys.
 */
package com.eltedex.associate.myServices.goldInvestment.model.buysellModel;

import com.google.gson.annotations.SerializedName;

public class buySellModel {

    /**
     * Each side is filled independently, so if the response omits one key that side is null while
     * the other is still set.
     */
    @SerializedName("sellingDetails")
    buySellDetailsModel sellingDetails;

    @SerializedName("buyingDetails")
    buySellDetailsModel buyingDetails;

    public buySellModel(buySellDetailsModel sellingDetails, buySellDetailsModel buyingDetails) {
        this.sellingDetails = sellingDetails;
        this.buyingDetails = buyingDetails;
    }

    public buySellDetailsModel getSellingDetails() {
        return sellingDetails;
    }

    public void setSellingDetails(buySellDetailsModel sellingDetails) {
        this.sellingDetails = sellingDetails;
    }

    public buySellDetailsModel getBuyingDetails() {
        return buyingDetails;
    }

    public void setBuyingDetails(buySellDetailsModel buyingDetails) {
        this.buyingDetails = buyingDetails;
    }
}
