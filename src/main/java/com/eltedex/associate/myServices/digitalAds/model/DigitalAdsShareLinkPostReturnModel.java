/*
 * Holds a single url string, read through getUrl() and never set here.
 */
package com.eltedex.associate.myServices.digitalAds.model;

public class DigitalAdsShareLinkPostReturnModel {

    private String url;

    public String getUrl() {
        return url;
    }
}
