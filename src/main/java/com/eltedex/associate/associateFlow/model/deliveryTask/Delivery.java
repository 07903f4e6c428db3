/*
 * Wraps the JSON results array as a list of Results. There is no setter, so the list comes only
 * from the constructor or from Gson.
 */
package com.eltedex.associate.associateFlow.model.deliveryTask;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Delivery {
    @SerializedName("results")
    private List<Results> results;

    public Delivery(List<Results> results) {
        this.results = results;
    }

    public List<Results> getResults() {
        return results;
    }
}
