/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no registry
 * serves and whose service is not on this device; written for this project, with only the members the
 * project's code calls. Why initialising the player failed.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    DEVELOPER_KEY_INVALID
}
