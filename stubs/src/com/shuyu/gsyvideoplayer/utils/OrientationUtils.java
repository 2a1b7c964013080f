// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.utils.OrientationUtils): turns a full-screen
// player's activity to landscape and back; while enabled it follows the device's orientation sensor.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    /** Delay (ms) the caller waits after turning back to portrait, for the rotation to finish. */
    private static final int BACK_DELAY = 500;

    private final Activity mActivity;
    private final GSYBaseVideoPlayer mVideoPlayer;
    private OrientationEventListener mOrientationEventListener;
    private boolean mEnable = true;
    /** 0 portrait, 1 landscape, 2 reverse landscape. */
    private int mIsLand;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        mActivity = activity;
        mVideoPlayer = player;
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN) return;
                if (rotation >= 0 && rotation <= 30 || rotation >= 330) {
                    setLand(0, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (rotation >= 230 && rotation <= 310) {
                    setLand(1, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (rotation > 30 && rotation < 95) {
                    setLand(2, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            }
        };
        mOrientationEventListener.enable();
    }

    private void setLand(int isLand, int orientation) {
        if (mIsLand == isLand) return;
        mIsLand = isLand;
        mActivity.setRequestedOrientation(orientation);
    }

    /** Turns landscape when portrait, portrait otherwise. */
    public void resolveByClick() {
        if (mIsLand == 0) {
            setLand(1, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setLand(0, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Turns back to portrait; returns how long to wait for it (0 when already portrait). */
    public int backToProtVideo() {
        if (mIsLand > 0) {
            setLand(0, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return BACK_DELAY;
        }
        return 0;
    }

    public int getIsLand() {
        return mIsLand;
    }

    public boolean isEnable() {
        return mEnable;
    }

    /** Follows the orientation sensor only while enabled. */
    public void setEnable(boolean enable) {
        mEnable = enable;
        if (mOrientationEventListener == null) return;
        if (enable) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }

    public void releaseListener() {
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
            mOrientationEventListener = null;
        }
    }

    public GSYBaseVideoPlayer getVideoPlayer() {
        return mVideoPlayer;
    }
}
