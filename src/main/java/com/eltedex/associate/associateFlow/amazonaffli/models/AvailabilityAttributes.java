/*
 * Read-only holder for an availability type and a minimum and maximum hour count. Each value stays
 * the raw string from the JSON key named in its annotation. The class is package-private, so only
 * this models package can use it.
 */
package com.eltedex.associate.associateFlow.amazonaffli.models;

import com.google.gson.annotations.SerializedName;

class AvailabilityAttributes {
    @SerializedName("AvailabilityType")
    private String AvailabilityType;
    @SerializedName("MinimumHours")
    private String MinimumHours;
    @SerializedName("MaximumHours")
    private String MaximumHours;

    public AvailabilityAttributes(String availabilityType, String minimumHours, String maximumHours) {
        AvailabilityType = availabilityType;
        MinimumHours = minimumHours;
        MaximumHours = maximumHours;
    }

    public String getAvailabilityType() {
        return AvailabilityType;
    }

    public String getMinimumHours() {
        return MinimumHours;
    }

    public String getMaximumHours() {
        return MaximumHours;
    }
}
