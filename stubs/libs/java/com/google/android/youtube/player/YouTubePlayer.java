/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no registry
 * serves and whose service is not on this device; written for this project, with only the members the
 * project's code calls. The player the view hands to its listener.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    void cueVideo(String videoId);

    void setFullscreen(boolean fullscreen);
}
