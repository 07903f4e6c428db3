/*
 * One product record filled by Gson, each field from the JSON key in its annotation. The eleven
 * fields are set only by the constructor or by Gson and are read through getters; there are no
 * setters. Any nested object can be null when its key is absent, which is why the adapter wraps
 * each getter chain in try/catch. The adapter reads ASIN and ItemAttributes for the row text,
 * Offers and OfferSummary for prices, MediumImage for the picture and ImageSets for the stored
 * image JSON.
 */
package com.eltedex.associate.associateFlow.amazonaffli.models;

import com.google.gson.annotations.SerializedName;

public class Item {
    @SerializedName("ASIN")
    private String ASIN;
    @SerializedName("ParentASIN")
    private String ParentASIN;
    @SerializedName("DetailPageURL")
    private String DetailPageURL;
    @SerializedName("ItemLinks")
    private ItemLinks itemLinks;
    @SerializedName("SmallImage")
    private SmallImage smallImage;
    @SerializedName("MediumImage")
    private MediumImage mediumImage;
    @SerializedName("LargeImage")
    private LargeImage largeImage;
    @SerializedName("ImageSets")
    private ImageSets imageSets;
    @SerializedName("ItemAttributes")
    private ItemAttributes itemAttributes;
    /**
     * OfferSummary is the adapter's first fallback for the price when Offers has no Price.
     */
    @SerializedName("OfferSummary")
    private OfferSummary offerSummary;
    /**
     * Offers supplies both the regular Price and the SalePrice, which the adapter prefers.
     */
    @SerializedName("Offers")
    private Offers offers;

    public Item(String ASIN, String parentASIN, String detailPageURL, ItemLinks itemLinks, SmallImage smallImage, MediumImage mediumImage, LargeImage largeImage, ImageSets imageSets, ItemAttributes itemAttributes, OfferSummary offerSummary, Offers offers) {
        this.ASIN = ASIN;
        ParentASIN = parentASIN;
        DetailPageURL = detailPageURL;
        this.itemLinks = itemLinks;
        this.smallImage = smallImage;
        this.mediumImage = mediumImage;
        this.largeImage = largeImage;
        this.imageSets = imageSets;
        this.itemAttributes = itemAttributes;
        this.offerSummary = offerSummary;
        this.offers = offers;
    }

    public String getASIN() {
        return ASIN;
    }

    public String getParentASIN() {
        return ParentASIN;
    }

    public String getDetailPageURL() {
        return DetailPageURL;
    }

    public ItemLinks getItemLinks() {
        return itemLinks;
    }

    public SmallImage getSmallImage() {
        return smallImage;
    }

    public MediumImage getMediumImage() {
        return mediumImage;
    }

    public LargeImage getLargeImage() {
        return largeImage;
    }

    public ImageSets getImageSets() {
        return imageSets;
    }

    public ItemAttributes getItemAttributes() {
        return itemAttributes;
    }

    public OfferSummary getOfferSummary() {
        return offerSummary;
    }

    public Offers getOffers() {
        return offers;
    }
}
