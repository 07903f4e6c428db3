/*
 * Holds three strings (a reference title, a description and an image value), each read through its
 * own getter and none set here.
 */
package com.eltedex.associate.myServices.digitalAds.model;

public class DigitalAdsSocialShareDetailsModel {

    private String referenceTitle;
    private String description;
    private String image;

    public String getReferenceTitle() {
        return referenceTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
