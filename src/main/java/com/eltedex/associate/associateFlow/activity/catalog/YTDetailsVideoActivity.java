/*
 * Shows one video in an embedded YouTube player. onCreate reads the video id extra, wires the back
 * and fullscreen buttons, and starts player initialization with a key read from preferences. The
 * player arrives asynchronously in the success callback and is stored in a field, so the
 * fullscreen button does nothing until then. If initialization fails, a toast is shown and the
 * screen stays open.
 */
package com.eltedex.associate.associateFlow.activity.catalog;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Plays a product or academy video. Extra: "videoId" (the YouTube video id). The player key is the
 * preference GOOGLE_DEVELOPER_KEY_FOR_YOUTUBE, stored from the start-up configuration.
 */
public class YTDetailsVideoActivity extends AppCompatActivity {

    /**
     * Stays null until onInitializationSuccess runs, which is why the fullscreen click checks it
     * first.
     */
    private YouTubePlayer player;
    /**
     * The fullscreen state last requested from this screen. It starts false.
     */
    private boolean fullScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_yt_details_video);
        AppFlowTrack.appFlowLog("YTDetailsVideoActivity");
        final String videoId = getIntent().getStringExtra("videoId");
        ImageView imgBack = findViewById(R.id.imgBack);
        ImageView imgFull = findViewById(R.id.imgFull);
        imgBack.setOnClickListener(v -> finish());
        imgFull.setOnClickListener(v -> {
            if (player != null) {
                // Flips on each tap: the first tap passes true and enters fullscreen, the second
                // passes false and leaves it.
                fullScreen = !fullScreen;
                player.setFullscreen(fullScreen);
            }
        });
        YouTubePlayerView youTubeView = findViewById(R.id.youtube_view);
        youTubeView.initialize(HelpRemember.getString(AppConstants.GOOGLE_DEVELOPER_KEY_FOR_YOUTUBE, ""), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                player = youTubePlayer;
                // When wasRestored is true, the player restored its own state, so the video is not
                // cued again. With a null or empty id, nothing is cued. cueVideo loads the video
                // without starting playback.
                if (!wasRestored && videoId != null && !videoId.isEmpty()) {
                    player.cueVideo(videoId);
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                // Shows a toast only. The activity stays open with an empty player.
                CustomToast.ToastTop(YTDetailsVideoActivity.this, getString(R.string.something_went_wrong_please_try_again));
            }
        });
    }
}
