/*
 * Holds one network measurement record, with user id, network data, upload and download speed, and
 * location, all as strings. It has getters and setters for each field. A no-arg constructor allows
 * it to be built empty and filled with setters, and an all-args constructor sets everything at
 * once.
 */
package com.eltedex.associate.appFlow.model;

import com.google.gson.annotations.SerializedName;

public class StoreNetworkDataModel {

    /**
     * The fields are package-private, so classes in this package can read them directly as well as
     * through the getters.
     */
    @SerializedName("user_id")
    String user_id;

    @SerializedName("network_data")
    String network_data;

    /**
     * The Java names network_up and network_down differ from the JSON keys. Renaming the fields
     * leaves the JSON unchanged, but editing the annotation strings changes the keys.
     */
    @SerializedName("network_upload_speed")
    String network_up;

    @SerializedName("network_download_speed")
    String network_down;

    /**
     * Latitude and longitude are kept as strings, so the caller picks the number format when
     * building the object.
     */
    @SerializedName("latitude")
    String latitude;

    @SerializedName("longitude")
    String longitude;

    public StoreNetworkDataModel(){}

    /**
     * The parameters are all Strings in field order, so the compiler cannot catch two swapped
     * arguments, for example upload and download speed.
     */
    public StoreNetworkDataModel(String user_id, String network_data, String network_up, String network_down, String latitude, String longitude) {
        this.user_id = user_id;
        this.network_data = network_data;
        this.network_up = network_up;
        this.network_down = network_down;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNetwork_data() {
        return network_data;
    }

    public void setNetwork_data(String network_data) {
        this.network_data = network_data;
    }

    public String getNetwork_up() {
        return network_up;
    }

    public void setNetwork_up(String network_up) {
        this.network_up = network_up;
    }

    public String getNetwork_down() {
        return network_down;
    }

    public void setNetwork_down(String network_down) {
        this.network_down = network_down;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
