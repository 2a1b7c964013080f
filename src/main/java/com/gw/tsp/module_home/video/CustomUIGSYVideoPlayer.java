package com.gw.tsp.module_home.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.gw.tsp.module_home.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 自定义UI的buttomView
 *
 */

public class CustomUIGSYVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Bound in y(). e0 and setStateAndUi dereference it, so they rely on y() having run first.
     */
    public SeekBar seekBar;

    public CustomUIGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomUIGSYVideoPlayer(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.home_video_layout_custom_ui;
    }

    @Override
    public void y(Context context) {
        super.y(context);
        seekBar = findViewById(R.id.bottom_seekbar);
        // The bar only displays playback. Disabling it and dropping click and focus keeps the user
        // from seeking with it.
        seekBar.setEnabled(false);
        seekBar.setClickable(false);
        seekBar.setSelected(false);
        seekBar.setFocusable(false);
    }

    @Override
    public void e0(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        super.e0(progress, secProgress, currentTime, totalTime, forceChange);
        seekBar.setProgress(progress);
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // When i is 6 the bar is pinned to 100, the top of a SeekBar's default range.
        if (i == 6) {
            seekBar.setProgress(100);
        }
    }

    @Override
    public void E0() {
        super.E0();
        hideControlViews();
    }

    @Override
    public void F0() {
        super.F0();
        hideControlViews();
    }

    @Override
    public void G0() {
        // Does not call super.G0(). hideControlViews() runs last, so j3 ends GONE even though h0
        // just made it visible.
        E0();
        h0(j3, VISIBLE);
        L();
        hideControlViews();
    }

    @Override
    public void H0() {
        super.H0();
        hideControlViews();
    }

    @Override
    public void I0() {
        super.I0();
        hideControlViews();
    }

    @Override
    public void J0() {
        super.J0();
        hideControlViews();
    }

    @Override
    public void K0() {
        // Does not call super.K0(), and the icon only changes when W2 is an ImageView. Only i == 2
        // gets the pause icon.
        if (W2 instanceof ImageView) {
            ImageView imageView = (ImageView) W2;
            if (i == 2) {
                //播放中显示暂停图标
                imageView.setImageResource(R.drawable.home_video_click_pause_selector);
            } else if (i == 7) {
                imageView.setImageResource(R.drawable.home_video_click_play_selector);
            } else {
                //其余都是显示非播放的播放图标
                imageView.setImageResource(R.drawable.home_video_click_play_selector);
            }
        }
    }

    @Override
    public void O() {
        super.O();
        hideControlViews();
    }

    @Override
    public void P() {
        super.P();
        hideControlViews();
    }

    @Override
    public void Q() {
        super.Q();
        hideControlViews();
    }

    @Override
    public void R() {
        super.R();
        hideControlViews();
    }

    @Override
    public void S() {
        super.S();
        hideControlViews();
    }

    @Override
    public void T() {
        super.T();
        hideControlViews();
    }

    @Override
    public void U() {
        super.U();
        hideControlViews();
    }

    @Override
    public void Z() {
        super.Z();
        hideControlViews();
    }

    //每次界面状态切换后都隐藏这两个控件
    public final void hideControlViews() {
        if (h3 != null) {
            h3.setVisibility(GONE);
        }
        if (j3 != null) {
            j3.setVisibility(GONE);
        }
    }

}
