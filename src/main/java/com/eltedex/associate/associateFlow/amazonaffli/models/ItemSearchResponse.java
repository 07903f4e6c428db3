package com.eltedex.associate.associateFlow.amazonaffli.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** An Amazon item search answer; "language" holds the price note shown with it. */
public class ItemSearchResponse {

    @SerializedName("Items")
    private Items items;
    private String language;

    public Items getItems() {
        return items;
    }

    public String getLanguage() {
        return language;
    }

    public static class Items {

        @SerializedName("Item")
        private List<Item> item;

        public List<Item> getItem() {
            return item;
        }
    }
}
