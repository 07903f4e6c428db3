/*
 * One page of notifications: Gson maps "next" onto nextId and "results" onto the list. A missing
 * or null "next" leaves nextId at 0.
 */
package com.eltedex.associate.associateFlow.model.notifications;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationsModel {

    @SerializedName("next")
    private int nextId;
    @SerializedName("results")
    private List<NotificationsDetailsModel> notificationsDetailsModels;

    public int getNextId() {
        return nextId;
    }

    public List<NotificationsDetailsModel> getNotificationsDetailsModels() {
        return notificationsDetailsModels;
    }
}
