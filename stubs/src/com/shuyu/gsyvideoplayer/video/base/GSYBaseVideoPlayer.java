// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer): a video player
// view. It inflates getLayoutId() and plays the url given to setUp in an android.widget.VideoView put
// into the layout's surface_container, with the start button, progress bar, times, title and back
// views when the layout has them (ids surface_container, start, progress, current, total, title, back,
// thumb, layout_top, layout_bottom, bottom_progressbar). State changes call the changeUiTo... hooks; the progress is
// reported through setProgressAndTime; startWindowFullscreen shows a copy over the whole window that
// backFromFullscreen removes. Settings without a stand-in effect (rotation, gestures, wifi tip, effect
// filter, ...) are only kept.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.seltero.ccvehicle.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.util.Locale;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected boolean mLooping;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mTouchingProgressBar;
    protected int mDismissControlTime = 2500;
    protected float mSpeed = 1f;
    protected float mSeekRatio = 1f;
    protected boolean mStartAfterPrepared = true;
    protected boolean mShowPauseCover;
    protected boolean mThumbPlay;
    protected boolean mNeedLockFull;
    protected boolean mShowFullAnimation;
    protected boolean mNeedOrientationUtils;
    protected boolean mSurfaceErrorPlay;
    protected boolean mAutoFullWithSize;
    protected boolean mRotateViewAuto;
    protected boolean mOnlyRotateLand;
    protected boolean mLockLand;
    protected boolean mHideKey;
    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected boolean mNeedShowWifiTip;
    protected boolean mReleaseWhenLossAudio;
    protected boolean mFullHideActionBar;
    protected boolean mFullHideStatusBar;
    protected boolean mShowDragProgressTextOnSeekBar;
    protected boolean mRotateWithSystem;
    protected String mOverrideExtension;
    protected Object mEffectFilter;
    protected VideoAllCallBack mVideoAllCallBack;

    protected ViewGroup mTextureViewContainer;
    protected View mStartButton;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected android.widget.ProgressBar mBottomProgressBar;
    protected VideoView mVideoView;

    private GSYBaseVideoPlayer mSourcePlayer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mVideoView != null && mCurrentState == CURRENT_STATE_PLAYING && !mTouchingProgressBar) {
                int total = Math.max(0, mVideoView.getDuration());
                int now = mVideoView.getCurrentPosition();
                int progress = total > 0 ? (int) (now * 100L / total) : 0;
                setProgressAndTime(progress, mVideoView.getBufferPercentage(), now, total, false);
            }
            mHandler.postDelayed(this, 500);
        }
    };
    private final Runnable mDismissControlTask = this::hideAllWidget;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mTextureViewContainer = findViewById(R.id.surface_container);
        mStartButton = findViewById(R.id.start);
        mProgressBar = findViewById(R.id.progress);
        mCurrentTimeTextView = findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        mTitleTextView = findViewById(R.id.title);
        mBackButton = findViewById(R.id.back);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStartIcon());
        if (mProgressBar != null) mProgressBar.setOnSeekBarChangeListener(this);
        if (mBackButton != null) mBackButton.setOnClickListener(v -> backFromFullscreen(getContext()));
        setOnClickListener(v -> onClickUiToggle());
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    // ---- set-up and playback ----

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        if (mTitleTextView != null && title != null) mTitleTextView.setText(title);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** As setUp(url, cacheWithPlay, title); the cache path and request headers are not used. */
    public boolean setUp(String url, boolean cacheWithPlay, java.io.File cachePath,
                         java.util.Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, title);
    }

    public void startPlayLogic() {
        if (mUrl == null || mTextureViewContainer == null) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        GSYVideoManager.instance().setListener(this);
        if (mVideoView == null) {
            mVideoView = new VideoView(getContext());
            mTextureViewContainer.addView(mVideoView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
            mVideoView.setOnPreparedListener(mp -> {
                mp.setLooping(mLooping);
                if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl);
                if (mStartAfterPrepared) {
                    mVideoView.start();
                    setStateAndUi(CURRENT_STATE_PLAYING);
                } else {
                    setStateAndUi(CURRENT_STATE_PAUSE);
                }
            });
            mVideoView.setOnCompletionListener(mp -> {
                setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
                if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl);
            });
            mVideoView.setOnErrorListener((mp, what, extra) -> {
                setStateAndUi(CURRENT_STATE_ERROR);
                if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, what, extra);
                return true;
            });
        }
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        mVideoView.setVideoURI(Uri.parse(mUrl));
        mHandler.removeCallbacks(mProgressTask);
        mHandler.post(mProgressTask);
    }

    protected void clickStartIcon() {
        if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mUrl);
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume(false);
                break;
            default:
                startPlayLogic();
                break;
        }
    }

    public void onVideoPause() {
        if (mVideoView != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mVideoView.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume(boolean seek) {
        if (mVideoView != null && mCurrentState == CURRENT_STATE_PAUSE) {
            mVideoView.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        if (mVideoView != null) {
            mVideoView.stopPlayback();
            mTextureViewContainer.removeView(mVideoView);
            mVideoView = null;
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void setSpeed(float speed, boolean soundTouch) {
        mSpeed = speed;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public int getCurrentPositionWhenPlaying() {
        return mVideoView == null ? 0 : mVideoView.getCurrentPosition();
    }

    public int getDuration() {
        return mVideoView == null ? 0 : mVideoView.getDuration();
    }

    // ---- UI ----

    public void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL: changeUiToNormal(); break;
            case CURRENT_STATE_PREPAREING: changeUiToPreparingShow(); break;
            case CURRENT_STATE_PLAYING: changeUiToPlayingShow(); break;
            case CURRENT_STATE_PLAYING_BUFFERING_START: changeUiToPlayingBufferingShow(); break;
            case CURRENT_STATE_PAUSE: changeUiToPauseShow(); break;
            case CURRENT_STATE_AUTO_COMPLETE: changeUiToCompleteShow(); break;
            case CURRENT_STATE_ERROR: changeUiToError(); break;
            default: break;
        }
        updateStartImage();
    }

    protected void changeUiToNormal() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mStartButton, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        startDismissControlViewTimer();
    }

    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mStartButton, INVISIBLE);
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mStartButton, VISIBLE);
        if (mShowPauseCover) setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    protected void changeUiToCompleteShow() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    protected void changeUiToError() {
        setViewShowState(mStartButton, VISIBLE);
    }

    /** Play or pause look of the start button (an ImageView shows the framework's icons). */
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    protected void onClickUiToggle() {
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        if (shown) {
            hideAllWidget();
        } else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartButton, VISIBLE);
            startDismissControlViewTimer();
        }
    }

    protected void startDismissControlViewTimer() {
        mHandler.removeCallbacks(mDismissControlTask);
        if (mCurrentState == CURRENT_STATE_PLAYING) mHandler.postDelayed(mDismissControlTask, mDismissControlTime);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        if (mProgressBar != null && (!mTouchingProgressBar || forceChange)) {
            mProgressBar.setProgress(progress);
            mProgressBar.setSecondaryProgress(secProgress);
        }
        if (mBottomProgressBar != null) mBottomProgressBar.setProgress(progress);
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(stringForTime(currentTime));
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(stringForTime(totalTime));
    }

    private static String stringForTime(int millis) {
        int seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        if (mVideoView != null && mVideoView.getDuration() > 0) {
            mVideoView.seekTo((int) (seekBar.getProgress() * (long) mVideoView.getDuration() / 100));
        }
    }

    // ---- full screen ----

    public int getFullId() {
        return R.id.gsy_full_id;
    }

    /** Shows a copy of this player over the whole window, playing on from where this one is. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) return null;
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(getFullId());
        if (old != null) content.removeView(old);
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            return null;
        }
        full.setId(getFullId());
        full.setBackgroundColor(0xFF000000);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cloneParams(this, full);
        full.mIfCurrentIsFullscreen = true;
        full.mSourcePlayer = this;
        int position = getCurrentPositionWhenPlaying();
        onVideoPause();
        full.startPlayLogic();
        if (full.mVideoView != null) full.mVideoView.seekTo(position);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl);
        return full;
    }

    /** Copies the url and settings of one player to another. */
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mLooping = from.mLooping;
        to.mSpeed = from.mSpeed;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mStartAfterPrepared = from.mStartAfterPrepared;
        to.mShowPauseCover = from.mShowPauseCover;
        to.mDismissControlTime = from.mDismissControlTime;
        if (to.mTitleTextView != null && from.mTitleTextView != null) to.mTitleTextView.setText(from.mTitleTextView.getText());
    }

    /** Removes the full-screen copy shown in this context's activity; false when none is shown. */
    public boolean backFromFullscreen(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) return false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        View view = content.findViewById(getFullId());
        if (!(view instanceof GSYBaseVideoPlayer)) return false;
        GSYBaseVideoPlayer full = (GSYBaseVideoPlayer) view;
        int position = full.getCurrentPositionWhenPlaying();
        GSYBaseVideoPlayer source = full.mSourcePlayer;
        full.release();
        content.removeView(full);
        if (source != null) {
            GSYVideoManager.instance().setListener(source);
            if (source.mVideoView != null) {
                source.mVideoView.seekTo(position);
                source.onVideoResume(false);
            }
            if (source.mVideoAllCallBack != null) source.mVideoAllCallBack.onQuitFullscreen(source.mUrl);
        }
        return true;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    // ---- settings ----

    public String getPlayTag() { return mPlayTag; }
    public void setPlayTag(String playTag) { mPlayTag = playTag; }
    public int getPlayPosition() { return mPlayPosition; }
    public void setPlayPosition(int playPosition) { mPlayPosition = playPosition; }
    public void setLooping(boolean looping) { mLooping = looping; }
    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }
    public void setDismissControlTime(int time) { mDismissControlTime = time; }
    public void setStartAfterPrepared(boolean start) { mStartAfterPrepared = start; }
    public void setShowPauseCover(boolean show) { mShowPauseCover = show; }
    public void setSeekRatio(float ratio) { mSeekRatio = ratio; }
    public void setThumbPlay(boolean thumbPlay) { mThumbPlay = thumbPlay; }
    public void setNeedLockFull(boolean needLockFull) { mNeedLockFull = needLockFull; }
    public void setShowFullAnimation(boolean show) { mShowFullAnimation = show; }
    public void setNeedOrientationUtils(boolean need) { mNeedOrientationUtils = need; }
    public void setSurfaceErrorPlay(boolean play) { mSurfaceErrorPlay = play; }
    public void setOverrideExtension(String extension) { mOverrideExtension = extension; }
    public void setAutoFullWithSize(boolean auto) { mAutoFullWithSize = auto; }
    public void setRotateViewAuto(boolean auto) { mRotateViewAuto = auto; }
    public void setOnlyRotateLand(boolean only) { mOnlyRotateLand = only; }
    public void setLockLand(boolean lockLand) { mLockLand = lockLand; }
    public void setHideKey(boolean hideKey) { mHideKey = hideKey; }
    public void setIsTouchWiget(boolean touch) { mIsTouchWiget = touch; }
    public void setIsTouchWigetFull(boolean touch) { mIsTouchWigetFull = touch; }
    public void setNeedShowWifiTip(boolean show) { mNeedShowWifiTip = show; }
    public void setEffectFilter(Object filter) { mEffectFilter = filter; }
    public void setReleaseWhenLossAudio(boolean release) { mReleaseWhenLossAudio = release; }
    public void setFullHideActionBar(boolean hide) { mFullHideActionBar = hide; }
    public void setFullHideStatusBar(boolean hide) { mFullHideStatusBar = hide; }
    public void setShowDragProgressTextOnSeekBar(boolean show) { mShowDragProgressTextOnSeekBar = show; }
    public void setRotateWithSystem(boolean rotate) { mRotateWithSystem = rotate; }
    public TextView getTitleTextView() { return mTitleTextView; }
    public ImageView getBackButton() { return mBackButton; }
}
