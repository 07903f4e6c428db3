/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no registry
 * serves and whose service is not on this device; written for this project, with only the members the
 * project's code calls. It plays nothing: initialize() fails for an
 * empty developer key, otherwise hands over a player that shows the cued video's id and, in full
 * screen, fills the window.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final TextView screen;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        screen = new TextView(context);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Answers the listener on the main thread, as the player service does. */
    public void initialize(final String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (developerKey == null || developerKey.trim().isEmpty()) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
            } else {
                listener.onInitializationSuccess(this, new Player(), false);
            }
        });
    }

    private class Player implements YouTubePlayer {

        private int[] normal;

        @Override
        public void cueVideo(String videoId) {
            screen.setText("Video " + videoId);
        }

        /** Full screen makes the view as large as its parent allows; leaving it restores its size. */
        @Override
        public void setFullscreen(boolean fullscreen) {
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params == null || fullscreen == (normal != null)) return;
            if (fullscreen) {
                normal = new int[]{params.width, params.height};
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params.width = normal[0];
                params.height = normal[1];
                normal = null;
            }
            setLayoutParams(params);
        }
    }
}
