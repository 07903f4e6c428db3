/*
 * One page of shared packages, with the next page's id taken from the "next" key.
 */
package com.eltedex.associate.associateFlow.model.socialSharePackages;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SocialSharePackagesList {

    /**
     * An int, so a missing "next" reads as 0.
     */
    @SerializedName("next")
    private int nextId;
    private List<SocialSharePackagesDetails> results;

    public int getNextId() {
        return nextId;
    }

    public List<SocialSharePackagesDetails> getResults() {
        return results;
    }
}
