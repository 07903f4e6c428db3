/*
 * Wraps the list under the "ImageSet" key. The adapter passes getImageSet() to Gson to store the
 * product's images as JSON.
 */
package com.eltedex.associate.associateFlow.amazonaffli.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImageSets {
    @SerializedName("ImageSet")
    private List<ImageSet> ImageSet;

    public ImageSets(List<ImageSet> imageSet) {
        ImageSet = imageSet;
    }

    public List<ImageSet> getImageSet() {
        return ImageSet;
    }
}
