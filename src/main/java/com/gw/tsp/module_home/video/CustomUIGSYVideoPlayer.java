/*
 * Customizes the standard GSY video player so its control strip stays hidden and a separate,
 * non-interactive SeekBar shows playback progress. init binds and disables that bar,
 * setProgressAndTime copies each progress update into it, and setStateAndUi pins it to the end for
 * state 6. Every changeUiTo* override and hideAllWidget ends by calling hideControlViews, so
 * mBottomContainer and mBottomProgressBar finish GONE whatever the base class showed.
 */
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
     * Bound in init(). setProgressAndTime and setStateAndUi dereference it, so they rely on init() having run first.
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
        // The layout returned here must contain R.id.bottom_seekbar, because init looks it up and
        // calls setEnabled on the result straight away.
        return R.layout.home_video_layout_custom_ui;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        seekBar = findViewById(R.id.bottom_seekbar);
        // The bar is disabled, unclickable and unfocusable, so the user cannot drag it. Its
        // position changes only through setProgressAndTime and setStateAndUi.
        seekBar.setEnabled(false);
        seekBar.setClickable(false);
        seekBar.setSelected(false);
        seekBar.setFocusable(false);
    }

    @Override
    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        // Mirrors the progress value the base class receives. For example, progress 40 leaves the
        // bar at 40 of its default maximum of 100.
        seekBar.setProgress(progress);
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // When mCurrentState is 6 the bar is pinned to 100, the top of a SeekBar's default range.
        if (mCurrentState == 6) {
            seekBar.setProgress(100);
        }
    }

    @Override
    public void changeUiToClear() {
        super.changeUiToClear();
        // Each changeUiTo* override runs the base transition first, so anything that transition
        // makes visible in the bottom area is hidden again right after.
        hideControlViews();
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        hideControlViews();
    }

    @Override
    public void changeUiToPauseClear() {
        // Does not call super.changeUiToPauseClear(). hideControlViews() runs last, so mBottomProgressBar ends GONE even though setViewShowState
        // just made it visible.
        changeUiToClear();
        setViewShowState(mBottomProgressBar, VISIBLE);
        updatePauseCover();
        hideControlViews();
    }

    @Override
    public void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        hideControlViews();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        hideControlViews();
    }

    @Override
    public void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        hideControlViews();
    }

    @Override
    public void updateStartImage() {
        // Does not call super.updateStartImage(), and the icon only changes when mStartButton is an ImageView. Only mCurrentState == 2
        // gets the pause icon.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == 2) {
                //播放中显示暂停图标
                imageView.setImageResource(R.drawable.home_video_click_pause_selector);
            } else if (mCurrentState == 7) {
                imageView.setImageResource(R.drawable.home_video_click_play_selector);
            } else {
                //其余都是显示非播放的播放图标
                imageView.setImageResource(R.drawable.home_video_click_play_selector);
            }
        }
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        hideControlViews();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        hideControlViews();
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        hideControlViews();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        hideControlViews();
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        hideControlViews();
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        hideControlViews();
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        hideControlViews();
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        // hideAllWidget is also followed by hideControlViews, which keeps the two views hidden
        // along with the base class's other widgets.
        hideControlViews();
    }

    //每次界面状态切换后都隐藏这两个控件
    public final void hideControlViews() {
        // Each view is checked for null, so a layout without one of them only skips that view.
        if (mBottomContainer != null) {
            mBottomContainer.setVisibility(GONE);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setVisibility(GONE);
        }
    }

}
