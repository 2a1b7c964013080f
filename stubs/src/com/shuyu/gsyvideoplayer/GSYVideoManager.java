// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): tracks the player now playing (one at a time) with its tag and list position; pauses, resumes, leaves full screen and releases it.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public final class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYBaseVideoPlayer current;
    private String playTag = "";
    private int playPosition = -22;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The player now playing, or null. */
    public GSYBaseVideoPlayer listener() {
        return current;
    }

    public void setListener(GSYBaseVideoPlayer player) {
        if (current != null && current != player) current.release();
        current = player;
        if (player != null) {
            playTag = player.getPlayTag();
            playPosition = player.getPlayPosition();
        }
    }

    public String getPlayTag() {
        return playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    /** Leaves full screen if a full-screen player is shown in this context's activity; true then. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer player = INSTANCE.current;
        return player != null && player.backFromFullscreen(context);
    }

    public static void onPause() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoPause();
    }

    public static void onResume() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoResume(true);
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) INSTANCE.current.release();
        INSTANCE.current = null;
        INSTANCE.playTag = "";
        INSTANCE.playPosition = -22;
    }
}
