/*
 * Holds the three values of a UPI payment link (a short URL, a UPI ID and the full UPI link) as a
 * plain JSON-mapped object with a constructor, getters and setters.
 */
package com.eltedex.associate.blockchain.model.upiDirect;

import com.google.gson.annotations.SerializedName;

public class paymentLinkDetails {
    /**
     * Each annotation repeats the field name, so the JSON keys stay fixed even if a field is
     * renamed.
     */
    @SerializedName("shortURL")
    String shortURL;
    @SerializedName("upiID")
    String upiID;
    @SerializedName("upiLink")
    String upiLink;

    public paymentLinkDetails(String shortURL, String upiID, String upiLink) {
        this.shortURL = shortURL;
        this.upiID = upiID;
        this.upiLink = upiLink;
    }

    public String getShortURL() {
        return shortURL;
    }

    public void setShortURL(String shortURL) {
        this.shortURL = shortURL;
    }

    public String getUpiID() {
        return upiID;
    }

    public void setUpiID(String upiID) {
        this.upiID = upiID;
    }

    public String getUpiLink() {
        return upiLink;
    }

    public void setUpiLink(String upiLink) {
        this.upiLink = upiLink;
    }
}
