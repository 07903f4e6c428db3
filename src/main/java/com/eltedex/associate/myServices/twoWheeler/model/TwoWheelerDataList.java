/*
 * Gson model for a response whose list of TwoWheelerDataDetailsList items sits under the JSON key
 * "docs", with a constructor and accessors for that list.
 */
package com.eltedex.associate.myServices.twoWheeler.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TwoWheelerDataList  {
    public TwoWheelerDataList(List<TwoWheelerDataDetailsList> twoWheelerDataDetailsLists) {
        this.twoWheelerDataDetailsLists = twoWheelerDataDetailsLists;
    }

    public List<TwoWheelerDataDetailsList> getTwoWheelerDataDetailsLists() {
        return twoWheelerDataDetailsLists;
    }

    public void setTwoWheelerDataDetailsLists(List<TwoWheelerDataDetailsList> twoWheelerDataDetailsLists) {
        this.twoWheelerDataDetailsLists = twoWheelerDataDetailsLists;
    }

    /**
     * If the "docs" key is absent from the JSON, Gson leaves this field null rather than an empty
     * list.
     */
    @SerializedName("docs")
    List<TwoWheelerDataDetailsList> twoWheelerDataDetailsLists;

}
