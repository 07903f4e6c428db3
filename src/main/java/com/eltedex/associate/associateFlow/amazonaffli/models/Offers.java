/*
 * Gson model for the offer chain: "Offer", then "OfferListing", then "Price" and "SalePrice", each
 * a ListPrice. Any link can be null when its key is absent, so reading a sale price needs a null
 * check at every level.
 */
package com.eltedex.associate.associateFlow.amazonaffli.models;

import com.google.gson.annotations.SerializedName;

public class Offers {

    @SerializedName("Offer")
    private Offer offer;

    public Offer getOffer() {
        return offer;
    }

    public static class Offer {

        @SerializedName("OfferListing")
        private OfferListing offerListing;

        public OfferListing getOfferListing() {
            return offerListing;
        }
    }

    public static class OfferListing {

        @SerializedName("Price")
        private ListPrice price;
        @SerializedName("SalePrice")
        private ListPrice salePrice;

        public ListPrice getPrice() {
            return price;
        }

        public ListPrice getSalePrice() {
            return salePrice;
        }
    }
}
