/*
 * Holds a plan name, an upgrade visibility flag and an upgrade title read from JSON, with getters
 * and setters for each.
 */
package com.eltedex.associate.appFlow.model.version;

import com.google.gson.annotations.SerializedName;

public class SubscriptionDetails {

    @SerializedName("plan")
    private String plan;

    /**
     * This is a Boolean wrapper, so it is null when the key is missing. Check before using it in a
     * condition, since unboxing null throws.
     */
    @SerializedName("upgrade_visibility")
    private Boolean upgrade_visibility;

    @SerializedName("upgrade_title")
    private String upgrade_title;

    /**
     * The two String parameters sit on either side of the flag, so swapping plan and title is not
     * caught by the compiler.
     */
    public SubscriptionDetails(String plan, Boolean upgrade_visibility, String upgrade_title) {
        this.plan = plan;
        this.upgrade_visibility = upgrade_visibility;
        this.upgrade_title = upgrade_title;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public Boolean getUpgrade_visibility() {
        return upgrade_visibility;
    }

    public void setUpgrade_visibility(Boolean upgrade_visibility) {
        this.upgrade_visibility = upgrade_visibility;
    }

    public String getUpgrade_title() {
        return upgrade_title;
    }

    public void setUpgrade_title(String upgrade_title) {
        this.upgrade_title = upgrade_title;
    }
}
