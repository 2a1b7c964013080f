/*
 * Extends the standard GSY video player with a cover image and with rules that keep its play
 * controls out of sight during playback. init binds thumbImage and shows the cover layout for
 * certain states. startWindowFullscreen copies the cover onto the new fullscreen player and loads
 * it there, and cloneParams carries mShowFullAnimation across so that clearFullscreenLayout can
 * time the exit. userTouching is set by taps and seek drags and cleared in changeUiToNormal; while
 * it is set, the playing and buffering states leave the controls visible. setViewShowState is the
 * visibility gate used throughout, and because it refuses to hide mThumbImageViewLayout,
 * onSurfaceUpdated hides the cover directly.
 */
package com.gw.tsp.module_home.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.gw.tsp.module_home.R;
import com.gw.tsp.module_home.widget.ScaleImageView;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class SampleCoverVideo extends StandardGSYVideoPlayer {

    /**
     * Bound in init from R.id.thumbImage. startWindowFullscreen draws the cover into the
     * fullscreen player's own thumbImage, not into this one.
     */
    public ScaleImageView thumbImage;


    /**
     * When non-null, startWindowFullscreen loads this URL as the fullscreen cover and ignores
     * placeholderResId.
     */
    public String coverUrl;
    /**
     * Passed to Glide's error() and placeholder() as a resource id, and copied to the fullscreen
     * player along with either cover source.
     */
    public int coverSize;
    /**
     * Set by onClickUiToggle and onStartTrackingTouch, and cleared only in changeUiToNormal.
     */
    public boolean userTouching;
    public static final int noPosition = 0;

    //cover默认drawable
    public int placeholderResId = 0;

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImage = (ScaleImageView) findViewById(R.id.thumbImage);
        // mThumbImageViewLayout is shown here only when mCurrentState is -1, 0 or 7.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == 0 || mCurrentState == 7)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean fullFlag, boolean preFlag) {
        final GSYBaseVideoPlayer sampleCoverVideoGroup = super.startWindowFullscreen(context, fullFlag, preFlag);
        // The cast assumes super.startWindowFullscreen built a SampleCoverVideo. The fields set
        // below belong to that new player, not to this one.
        final SampleCoverVideo gsyVideoPlayer = ((SampleCoverVideo) sampleCoverVideoGroup);

        // coverUrl takes precedence over placeholderResId. If coverUrl is null and
        // placeholderResId is 0, the fullscreen player's cover is left unchanged.
        if (coverUrl != null) {
            gsyVideoPlayer.coverUrl = coverUrl;
            gsyVideoPlayer.coverSize = coverSize;
            // Glide is bound to the application context, so the load is not tied to the activity's
            // lifecycle.
            RequestManager requestManager = Glide.with(gsyVideoPlayer.getContext().getApplicationContext());
            // frame(1000000L) asks Glide for the frame at 1,000,000 microseconds, one second into
            // the video, and centerCrop fills thumbImage with it.
            RequestOptions requestOptions = new RequestOptions()
                    .frame(1000000L)
                    .centerCrop()
                    .error(coverSize)
                    .placeholder(coverSize);
            requestManager.asDrawable().load(coverUrl).apply(requestOptions).into(gsyVideoPlayer.thumbImage);
        } else if (placeholderResId != 0) {
            gsyVideoPlayer.placeholderResId = placeholderResId;
            gsyVideoPlayer.coverSize = coverSize;
            gsyVideoPlayer.thumbImage.setImageResource(placeholderResId);
        }

        return sampleCoverVideoGroup;
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        // Once prepared, the controls are hidden and only the thin bottom progress bar stays
        // visible.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        //重置用户触摸标记
        userTouching = false;
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        //没有用户手指触摸时，不显示控制视图
        if (!userTouching) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        //没有用户手指触摸时，不显示控制视图
        if (!userTouching) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // Unlike the playing states, preparing hides the controls even while userTouching is set.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // When mIfCurrentIsFullscreen, mLockCurScreen and mNeedLockFull all hold, only mLockScreen is shown and the event never reaches super.
        // Otherwise userTouching stays true until changeUiToNormal() clears it, which keeps changeUiToPlayingBufferingShow() and changeUiToPlayingShow() from
        // hiding mBottomContainer and mStartButton.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
        } else {
            userTouching = true;
            super.onClickUiToggle(e);
        }
    }

    @Override
    public void onSurfaceUpdated(final Surface surface) {

        // super.onSurfaceUpdated() is not called. mThumbImageViewLayout is hidden with setVisibility directly, because setViewShowState ignores
        // hide requests for it.
        releasePauseCover();

        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }


    /**
     * 退出全屏的逻辑
     */
    @Override
    public void clearFullscreenLayout() {
        // Returns at once unless mFullAnimEnd holds.
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        // The delay is read from mOrientationUtils before mOrientationUtils is released and cleared.
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }

        // Without mShowFullAnimation the exit runs with no delay.
        if (!mShowFullAnimation) delay = 0;
        // Finds the fullscreen player in the activity's content view by getFullId(). If it is
        // found, it is cast to SampleCoverVideo and its fullscreen flag is cleared.
        ViewGroup vp = (ViewGroup) CommonUtil.scanForActivity(getContext()).findViewById(android.R.id.content);
        View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) oldF;
            sampleCoverVideo.mIfCurrentIsFullscreen = false;
        }

        // Example: if backToProtVideo() returned 300 and mShowFullAnimation is true, backToNormal
        // runs 300 ms later through postDelayed. With a delay of 0 it runs at once.
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }

    @Override
    public void cloneParams(final GSYBaseVideoPlayer sampleCoverVideo, GSYBaseVideoPlayer gsyBaseVideoPlayer) {
        super.cloneParams(sampleCoverVideo, gsyBaseVideoPlayer);
        SampleCoverVideo sampleCoverVideo1 = (SampleCoverVideo) gsyBaseVideoPlayer;
        // Copies mShowFullAnimation to the target player, so clearFullscreenLayout on that player
        // applies the same delay rule.
        sampleCoverVideo1.mShowFullAnimation = ((SampleCoverVideo) sampleCoverVideo).mShowFullAnimation;
    }

    @Override
    public void setViewShowState(View view, int visibility) {

        // mThumbImageViewLayout can be made visible through setViewShowState but is never hidden by it.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        // A null view is ignored, so callers need not check for views that the layout does not
        // provide.
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        userTouching = true;
        // super.onStartTrackingTouch() is not called. Dragging sets userTouching, so changeUiToPlayingBufferingShow() and changeUiToPlayingShow()
        // leave the controls visible.
        mHadSeekTouch = true;
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
    }
}
