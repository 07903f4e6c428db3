/*
 * Gson model of usage figures for a user: session count, last active time, creation time and
 * playtime. All four are kept as strings and have getters and setters.
 */
package com.eltedex.associate.appFlow.model;

import com.google.gson.annotations.SerializedName;

public class UserUsageDataModel {

    /**
     * The session count is a String too, so any arithmetic needs parsing by the caller. A missing
     * key leaves it null rather than zero.
     */
    @SerializedName("session_count")
    String session_count;

    @SerializedName("last_active")
    String last_active;

    @SerializedName("created_at")
    String created_at;

    @SerializedName("playtime")
    String playtime;


    /**
     * The arguments are four Strings in field order, so swapped values such as last_active and
     * created_at pass without any error.
     */
    public UserUsageDataModel(String session_count, String last_active, String created_at, String playtime) {
        this.session_count = session_count;
        this.last_active = last_active;
        this.created_at = created_at;
        this.playtime = playtime;
    }

    public String getSession_count() {
        return session_count;
    }

    public void setSession_count(String session_count) {
        this.session_count = session_count;
    }

    public String getLast_active() {
        return last_active;
    }

    public void setLast_active(String last_active) {
        this.last_active = last_active;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getPlaytime() {
        return playtime;
    }

    public void setPlaytime(String playtime) {
        this.playtime = playtime;
    }
}
