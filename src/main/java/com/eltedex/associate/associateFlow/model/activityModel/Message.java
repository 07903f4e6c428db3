/*
 * Groups a header string, one Activity object and a list of Order rows from the JSON keys
 * title_header, activity and order. The fields cannot be changed after construction, but the list
 * is returned as stored, so callers can still modify its contents.
 */
package com.eltedex.associate.associateFlow.model.activityModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Message {

    @SerializedName("title_header")
    private String title_header;
    @SerializedName("activity")
    private Activity activity;
    @SerializedName("order")
    private List<Order> order;

    public Message(String title_header, Activity activity, List<Order> order) {
        this.title_header = title_header;
        this.activity = activity;
        this.order = order;
    }

    public String getTitle_header() {
        return title_header;
    }

    public Activity getActivity() {
        return activity;
    }

    public List<Order> getOrder() {
        return order;
    }
}
