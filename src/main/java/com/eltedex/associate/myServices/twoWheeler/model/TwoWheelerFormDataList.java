/*
 * Gson model for a response whose list of TwoWheelerFormDetailsList items sits under the JSON key
 * "data", with a constructor and accessors for that list.
 */
package com.eltedex.associate.myServices.twoWheeler.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TwoWheelerFormDataList  {
    public TwoWheelerFormDataList(List<TwoWheelerFormDetailsList> twoWheelerDataDetailsLists) {
        this.twoWheelerDataDetailsLists = twoWheelerDataDetailsLists;
    }

    public List<TwoWheelerFormDetailsList> getTwoWheelerDataDetailsLists() {
        return twoWheelerDataDetailsLists;
    }

    public void setTwoWheelerDataDetailsLists(List<TwoWheelerFormDetailsList> twoWheelerDataDetailsLists) {
        this.twoWheelerDataDetailsLists = twoWheelerDataDetailsLists;
    }

    /**
     * If the "data" key is absent from the JSON, Gson leaves this field null rather than an empty
     * list.
     */
    @SerializedName("data")
    List<TwoWheelerFormDetailsList> twoWheelerDataDetailsLists;

}
