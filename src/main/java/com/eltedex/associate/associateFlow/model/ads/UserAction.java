/*
 * Pairs an action type string with an integer user ad id, both fixed at construction with no
 * setters or validation.
 */
package com.eltedex.associate.associateFlow.model.ads;

public class UserAction {
    private String type;
    private int user_ad_id;

    public UserAction(String type, int user_ad_id) {
        this.type = type;
        this.user_ad_id = user_ad_id;
    }

    public String getType() {
        return type;
    }

    public int getUser_ad_id() {
        return user_ad_id;
    }
}
