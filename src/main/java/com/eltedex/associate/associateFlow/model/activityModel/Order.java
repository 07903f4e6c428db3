/*
 * Holds one order row of target, title and actual strings, like the activity Data row but without
 * limit. The values are fixed at construction, and any numeric use needs parsing by the caller.
 */
package com.eltedex.associate.associateFlow.model.activityModel;

import com.google.gson.annotations.SerializedName;

public class Order {

    @SerializedName("target")
    private String target;
    @SerializedName("title")
    private String title;
    @SerializedName("actual")
    private String actual;

    public Order(String target, String title, String actual) {
        this.target = target;
        this.title = title;
        this.actual = actual;
    }

    public String getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public String getActual() {
        return actual;
    }
}
