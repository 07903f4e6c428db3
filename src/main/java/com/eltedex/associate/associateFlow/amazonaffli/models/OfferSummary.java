/*
 * Gson model that wraps "LowestNewPrice", parsed with the same ListPrice shape as the other
 * prices. It is null when the key is absent.
 */
package com.eltedex.associate.associateFlow.amazonaffli.models;

import com.google.gson.annotations.SerializedName;

public class OfferSummary {

    @SerializedName("LowestNewPrice")
    private ListPrice lowestNewPrice;

    public ListPrice getLowestNewPrice() {
        return lowestNewPrice;
    }
}
