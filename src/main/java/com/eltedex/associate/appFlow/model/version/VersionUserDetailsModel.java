/*
 * Holds the user summary decoded from the "user" object of the VersionTriggerModel response, with
 * Gson's @SerializedName tying each field to its JSON key. The getters and setters pass values
 * through unchanged.
 */
package com.eltedex.associate.appFlow.model.version;

import com.google.gson.annotations.SerializedName;

public class VersionUserDetailsModel {
    /**
     * Stores the six arguments in their fields without checks; Boolean arguments may be null and
     * are kept as null.
     */
    public VersionUserDetailsModel(String username, String designation, String image_url,
                                   Boolean notification_checked, int notification_count,
                                   Boolean is_update_password) {
        this.username = username;
        this.designation = designation;
        this.image_url = image_url;
        this.notification_checked = notification_checked;
        this.notification_count = notification_count;
        this.is_update_password = is_update_password;
    }

    @SerializedName("username")
    String username;

    @SerializedName("designation")
    String designation;

    @SerializedName("image_url")
    String image_url;

    @SerializedName("notification_checked")
    Boolean notification_checked;

    /**
     * A primitive int, so a missing key yields 0, the same value as a real count of zero.
     */
    @SerializedName("notification_count")
    int notification_count;

    /**
     * The JSON key "is_passwd_change_req" differs from the field name and from the accessor names
     * getIs_update_password and setIs_update_password, so a search by key will not find the
     * accessors.
     */
    @SerializedName("is_passwd_change_req")
    Boolean is_update_password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public Boolean getNotification_checked() {
        return notification_checked;
    }

    public void setNotification_checked(Boolean notification_checked) {
        this.notification_checked = notification_checked;
    }

    public int getNotification_count() {
        return notification_count;
    }

    public void setNotification_count(int notification_count) {
        this.notification_count = notification_count;
    }

    /**
     * May return null when the key was missing; unboxing it directly throws NullPointerException.
     */
    public Boolean getIs_update_password() {
        return is_update_password;
    }

    public void setIs_update_password(Boolean is_update_password) {
        this.is_update_password = is_update_password;
    }
}
