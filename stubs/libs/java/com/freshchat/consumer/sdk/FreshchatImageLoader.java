/*
 * Stand-in for the Freshchat SDK (com.freshchat.consumer.sdk), a chat service that no registry serves
 * and this build cannot reach; written for this project, with only the members the project's code
 * calls. The app's loader for the images of conversations.
 */
package com.freshchat.consumer.sdk;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface FreshchatImageLoader {

    void load(FreshchatImageLoaderRequest request, ImageView imageView);

    Bitmap get(FreshchatImageLoaderRequest request);

    void fetch(FreshchatImageLoaderRequest request);
}
