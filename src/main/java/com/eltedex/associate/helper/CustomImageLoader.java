/*
 * Plugs Picasso into the Freshchat SDK's image-loader hook, so images the SDK asks for are loaded
 * into its views by Picasso.
 */
package com.eltedex.associate.helper;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.freshchat.consumer.sdk.FreshchatImageLoader;
import com.freshchat.consumer.sdk.FreshchatImageLoaderRequest;
import com.eltedex.associate.R;
import com.squareup.picasso.Picasso;

public class CustomImageLoader implements FreshchatImageLoader {

    @Override
    public void load(FreshchatImageLoaderRequest loaderRequest, ImageView imageView) {
        // Picasso loads asynchronously and sets the image into the view itself; if loading fails,
        // the view shows the colorPrimaryDark colour resource instead.
        Picasso.get()
                .load(loaderRequest.getUri())
                .error(R.color.colorPrimaryDark)
                .into(imageView);
    }
    @Override
    public Bitmap get(FreshchatImageLoaderRequest loaderRequest) {
        return null;
    }

    @Override
    public void fetch(FreshchatImageLoaderRequest loaderRequest) {

    }
}
