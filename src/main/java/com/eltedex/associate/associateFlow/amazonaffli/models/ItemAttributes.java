/*
 * Gson model that maps "Title", "ListPrice" (as a ListPrice) and the "Feature" string list onto
 * private fields. A field stays null when its key is absent.
 */
package com.eltedex.associate.associateFlow.amazonaffli.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemAttributes {

    @SerializedName("Title")
    private String title;
    @SerializedName("ListPrice")
    private ListPrice listPrice;
    @SerializedName("Feature")
    private List<String> feature;

    public String getTitle() {
        return title;
    }

    public ListPrice getListPrice() {
        return listPrice;
    }

    public List<String> getFeature() {
        return feature;
    }
}
