/*
 * Holds one dimension string read from the JSON key named by a single underscore, returned by
 * get_dimensions.
 */
package com.eltedex.associate.associateFlow.amazonaffli.models;

import com.google.gson.annotations.SerializedName;

public class Height {

    @SerializedName("_")
    private String _dimensions;

    public Height(String _dimensions) {
        this._dimensions = _dimensions;
    }

    public String get_dimensions() {
        return _dimensions;
    }
}
