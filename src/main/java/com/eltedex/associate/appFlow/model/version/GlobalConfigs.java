/*
 * Holds one screen_share flag from the screen_share key. It is null when the key is absent, so
 * check for null before unboxing.
 */
package com.eltedex.associate.appFlow.model.version;

import com.google.gson.annotations.SerializedName;

public class GlobalConfigs {

    @SerializedName("screen_share")
    private Boolean screen_share;

    public GlobalConfigs(Boolean screen_share) {
        this.screen_share = screen_share;
    }

    public Boolean getScreen_share() {
        return screen_share;
    }

    public void setScreen_share(Boolean screen_share) {
        this.screen_share = screen_share;
    }
}
