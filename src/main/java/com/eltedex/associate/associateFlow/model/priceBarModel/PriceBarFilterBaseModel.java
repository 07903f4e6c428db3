/*
 * Reads the "data" block of a price range response into a start and end pair.
 */
package com.eltedex.associate.associateFlow.model.priceBarModel;

import com.google.gson.annotations.SerializedName;

/** The price range of a category's products. */
public class PriceBarFilterBaseModel {

    @SerializedName("data")
    private PriceBarFilterDetailsModel priceBarFilterDetailsModel;

    public PriceBarFilterDetailsModel getPriceBarFilterDetailsModel() {
        return priceBarFilterDetailsModel;
    }

    public static class PriceBarFilterDetailsModel {

        /**
         * Primitive longs, so an absent bound reads as 0 instead of null.
         */
        private long start;
        private long end;

        public long getStart() {
            return start;
        }

        public long getEnd() {
            return end;
        }
    }
}
