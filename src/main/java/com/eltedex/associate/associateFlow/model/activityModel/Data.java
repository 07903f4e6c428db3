/*
 * Holds one activity row with target, title, actual and limit, each read as a string from the JSON
 * key of the same name. Because target, actual and limit are strings, callers must parse them
 * before any numeric comparison.
 */
package com.eltedex.associate.associateFlow.model.activityModel;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("target")
    private String target;
    @SerializedName("title")
    private String title;
    @SerializedName("actual")
    private String actual;
    @SerializedName("limit")
    private String limit;

    public Data(String target, String title, String actual, String limit) {
        this.target = target;
        this.title = title;
        this.actual = actual;
        this.limit = limit;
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

    public String getLimit() {
        return limit;
    }
}
