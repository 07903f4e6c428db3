/*
 * Stand-in for the Freshchat SDK (com.freshchat.consumer.sdk), a chat service that no registry serves
 * and this build cannot reach; written for this project, with only the members the project's code
 * calls. It keeps the identified user and the image
 * loader; showConversations opens a screen that says who is signed in and that the chat service
 * is not reachable.
 */
package com.freshchat.consumer.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.freshchat.consumer.sdk.activity.ChannelListActivity;

public class Freshchat {

    private static Freshchat instance;
    /** Kept for the images of conversations; with the service out of reach there are none to load. */
    private static FreshchatImageLoader imageLoader;
    private String externalId;

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) instance = new Freshchat();
        return instance;
    }

    public static void setImageLoader(FreshchatImageLoader loader) {
        imageLoader = loader;
    }

    /** Ties conversations to the app's user id; restoreId would bring back earlier ones, and there are none here. */
    public void identifyUser(String externalId, String restoreId) {
        this.externalId = externalId;
    }

    public static void showConversations(Context context) {
        Freshchat chat = getInstance(context);
        Intent intent = new Intent(context, ChannelListActivity.class);
        intent.putExtra(ChannelListActivity.EXTRA_USER, chat.externalId);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
