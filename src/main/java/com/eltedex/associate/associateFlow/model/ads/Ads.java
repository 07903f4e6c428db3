/*
 * Top-level wrapper whose data key holds one ad's Data object; it cannot be changed after
 * construction.
 */
package com.eltedex.associate.associateFlow.model.ads;

import com.google.gson.annotations.SerializedName;

public class Ads {
    @SerializedName("data")
    private Data data;

    public Ads(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }
}
