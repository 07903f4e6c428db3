/*
 * Holds two Boolean flags that Gson binds to the JSON keys named in each @SerializedName; either
 * flag is null when its key is absent.
 */
package com.eltedex.associate.associateFlow.model.catlog;

import com.google.gson.annotations.SerializedName;

public class CategoriesVisibleModel {
    public CategoriesVisibleModel(Boolean amazon, Boolean onebridge) {
        this.amazon = amazon;
        this.onebridge = onebridge;
    }

    @SerializedName("amazon")
    Boolean amazon;

    /**
     * The key "1bridge" starts with a digit, which a Java field name cannot, so the annotation
     * supplies the key.
     */
    @SerializedName("1bridge")
    Boolean onebridge;

    public Boolean getAmazon() {
        return amazon;
    }

    public void setAmazon(Boolean amazon) {
        this.amazon = amazon;
    }

    public Boolean getOnebridge() {
        return onebridge;
    }

    public void setOnebridge(Boolean onebridge) {
        this.onebridge = onebridge;
    }
}
