/*
 * Stand-in for the Freshchat SDK (com.freshchat.consumer.sdk), a chat service that no registry serves
 * and this build cannot reach; written for this project, with only the members the project's code
 * calls. One image of a conversation. The SDK makes one
 * per image it shows; this stand-in has no conversations, so it makes none.
 */
package com.freshchat.consumer.sdk;

import android.net.Uri;

public class FreshchatImageLoaderRequest {

    private final Uri uri;

    FreshchatImageLoaderRequest(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
