/*
 * Outer wrapper whose message key holds the Message with the header, the activity and the order
 * list.
 */
package com.eltedex.associate.associateFlow.model.activityModel;

import com.google.gson.annotations.SerializedName;

public class Planning {

    @SerializedName("message")
    private Message message;

    public Planning(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
