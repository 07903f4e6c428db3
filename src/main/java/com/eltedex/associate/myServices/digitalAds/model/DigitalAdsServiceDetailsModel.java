/*
 * Holds a single name string, read through getName() and never set here.
 */
package com.eltedex.associate.myServices.digitalAds.model;

public class DigitalAdsServiceDetailsModel {

    private String name;

    public String getName() {
        return name;
    }
}
