/*
 * Holds the docs records that Gson reads from the JSON key docs; they are exposed through getDoc
 * and set only by the constructor.
 */
package com.eltedex.associate.mobilization.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreMobilizationModel {

    @SerializedName("docs")
    private List<docs> doc;

    public PreMobilizationModel(List<docs> doc) {
        this.doc = doc;
    }

    public List<docs> getDoc() {
        return doc;
    }
}
