/*
 * One set of size variants of a product image, read by Gson from the keys in the annotations. The
 * adapter turns a list of these back into JSON for HelpRemember. Gson writes the same annotated
 * keys, so the stored text can be read back into ImageSet objects. A field stays null when its key
 * is absent from the JSON.
 */
package com.eltedex.associate.associateFlow.amazonaffli.models;

import com.google.gson.annotations.SerializedName;

public class ImageSet {
    @SerializedName("SwatchImage")
    private SwatchImage swatchImage;
    @SerializedName("SmallImage")
    private SmallImage smallImage;
    @SerializedName("ThumbnailImage")
    private ThumbnailImage thumbnailImage;
    /**
     * TinyImage and HiResImage are typed as SmallImage, so they take that class's shape rather
     * than their own.
     */
    @SerializedName("TinyImage")
    private SmallImage tinyImage;
    @SerializedName("MediumImage")
    private MediumImage mediumImage;
    @SerializedName("LargeImage")
    private LargeImage largeImage;
    @SerializedName("HiResImage")
    private SmallImage hiResImage;

    public ImageSet(SwatchImage swatchImage, SmallImage smallImage, ThumbnailImage thumbnailImage, SmallImage tinyImage, MediumImage mediumImage, LargeImage largeImage, SmallImage hiResImage) {
        this.swatchImage = swatchImage;
        this.smallImage = smallImage;
        this.thumbnailImage = thumbnailImage;
        this.tinyImage = tinyImage;
        this.mediumImage = mediumImage;
        this.largeImage = largeImage;
        this.hiResImage = hiResImage;
    }

    public SwatchImage getSwatchImage() {
        return swatchImage;
    }

    public SmallImage getSmallImage() {
        return smallImage;
    }

    public ThumbnailImage getThumbnailImage() {
        return thumbnailImage;
    }

    public SmallImage getTinyImage() {
        return tinyImage;
    }

    public MediumImage getMediumImage() {
        return mediumImage;
    }

    public LargeImage getLargeImage() {
        return largeImage;
    }

    public SmallImage getHiResImage() {
        return hiResImage;
    }
}
