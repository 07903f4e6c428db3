/*
 * Wraps the nested user_profile JSON object, which Gson builds into a UserDetailsModel. The getter
 * returns null when the key is missing.
 */
package com.eltedex.associate.appFlow.model.login;

import com.google.gson.annotations.SerializedName;

public class UserModel {

    @SerializedName("user_profile")
    private UserDetailsModel user_profile;

    public UserModel(UserDetailsModel user_profile) {
        this.user_profile = user_profile;
    }

    public UserDetailsModel getUser_profile() {
        return user_profile;
    }

    public void setUser_profile(UserDetailsModel user_profile) {
        this.user_profile = user_profile;
    }
}
