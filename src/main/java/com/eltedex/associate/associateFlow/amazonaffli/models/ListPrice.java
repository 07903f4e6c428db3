/*
 * Amount is kept as text, not as a number. Gson fills both fields from their JSON keys and leaves
 * a field null when its key is missing.
 */
package com.eltedex.associate.associateFlow.amazonaffli.models;

import com.google.gson.annotations.SerializedName;

/** A price: "Amount" and "FormattedPrice" (e.g. "INR 1,234.00"). */
public class ListPrice {

    @SerializedName("Amount")
    private String amount;
    @SerializedName("FormattedPrice")
    private String formattedPrice;

    public String getAmount() {
        return amount;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }
}
