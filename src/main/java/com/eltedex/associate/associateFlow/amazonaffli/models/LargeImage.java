/*
 * Gson model that holds the "URL" of a large image. It is null when the key is absent.
 */
package com.eltedex.associate.associateFlow.amazonaffli.models;

import com.google.gson.annotations.SerializedName;

public class LargeImage {

    @SerializedName("URL")
    private String URL;

    public String getURL() {
        return URL;
    }
}
