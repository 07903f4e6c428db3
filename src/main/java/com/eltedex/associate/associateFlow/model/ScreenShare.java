/*
 * Holds one help step as read by Gson: steps and notes map by field name, and the JSON key
 * image_url fills imageUrl.
 */
package com.eltedex.associate.associateFlow.model;

import com.google.gson.annotations.SerializedName;

/** One step of the screen-share help. */
public class ScreenShare {

    private String steps;
    private String notes;
    @SerializedName("image_url")
    private String imageUrl;

    public String getSteps() {
        return steps;
    }

    public String getNotes() {
        return notes;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
