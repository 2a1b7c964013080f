// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer): a video player
// view. It inflates getLayoutId() and plays the url given to setUp in an android.widget.VideoView put
// into the layout's surface_container, with the start button, progress bar, times, title and back
// views when the layout has them (ids surface_container, start, progress, current, total, title, back,
// thumb, layout_top, layout_bottom, bottom_progressbar, lock_screen). State changes call the changeUiTo...Show
// hooks, a tap on the player toggles them with the changeUiTo...Clear hooks; the progress is reported
// through setProgressAndTime; the first frame drawn calls onSurfaceUpdated; a pause shows a snapshot of
// the frame (the pause cover) when setShowPauseCover(true). startWindowFullscreen shows a copy over the
// whole window (turned landscape through OrientationUtils when setNeedOrientationUtils(true)) that
// backFromFullscreen removes (clearFullscreenLayout, then backToNormal). Settings without a stand-in
// effect (gestures, wifi tip, effect filter, ...) are only kept.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceHolder;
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
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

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
    /** True while the user drags the progress bar; the progress is then not updated from playback. */
    protected boolean mHadSeekTouch;
    /** Full screen only: the lock button was pressed, taps show just the lock button. */
    protected boolean mLockCurScreen;
    /** False while a full-screen copy is being shown; clearFullscreenLayout waits for it. */
    protected boolean mFullAnimEnd = true;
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
    /** Set by startWindowFullscreen when setNeedOrientationUtils(true); released when leaving full screen. */
    protected OrientationUtils mOrientationUtils;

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
    protected View mLockScreen;
    protected VideoView mVideoView;
    /** Shows the pause cover (a snapshot of the paused frame) over the video. */
    protected ImageView mPauseCoverView;
    protected Bitmap mFullPauseBitmap;
    private GestureDetector mGestureDetector;

    private GSYBaseVideoPlayer mSourcePlayer;
    private int mVideoWidth;
    private int mVideoHeight;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mVideoView != null && mCurrentState == CURRENT_STATE_PLAYING && !mHadSeekTouch) {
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
        mLockScreen = findViewById(R.id.lock_screen);
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStartIcon());
        if (mProgressBar != null) mProgressBar.setOnSeekBarChangeListener(this);
        if (mBackButton != null) mBackButton.setOnClickListener(v -> backFromFullscreen(getContext()));
        if (mLockScreen != null) {
            mLockScreen.setVisibility(GONE);
            mLockScreen.setOnClickListener(v -> lockTouchLogic());
        }
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle(e);
                return true;
            }
        });
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** A tap on the player (not on one of its buttons) goes to onClickUiToggle. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector != null && mGestureDetector.onTouchEvent(event);
    }

    // ---- set-up and playback ----

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // The cacheWithPlay flag is not used here, while the library caches the stream as it plays
        // when the flag is true.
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
                mVideoWidth = mp.getVideoWidth();
                mVideoHeight = mp.getVideoHeight();
                if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl);
                if (mStartAfterPrepared) {
                    startAfterPrepared();
                } else {
                    setStateAndUi(CURRENT_STATE_PAUSE);
                }
            });
            mVideoView.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && mVideoView != null) {
                    onSurfaceUpdated(mVideoView.getHolder().getSurface());
                }
                return false;
            });
            mVideoView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    onSurfaceAvailable(holder.getSurface());
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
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

    /** Starts playing once the video is prepared (when setStartAfterPrepared(true), the default). */
    public void startAfterPrepared() {
        if (mVideoView == null) return;
        mVideoView.start();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    /** The video's surface is there: a pause cover taken before stays over it until a frame is drawn. */
    public void onSurfaceAvailable(Surface surface) {
        if (mCurrentState == CURRENT_STATE_PAUSE && mFullPauseBitmap != null && mPauseCoverView != null) {
            mPauseCoverView.setVisibility(VISIBLE);
        }
    }

    /** A frame was drawn on the surface: the pause cover and the cover (thumb) give way to the video. */
    public void onSurfaceUpdated(Surface surface) {
        releasePauseCover();
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    /** When setShowPauseCover(true) and paused: shows a snapshot of the paused frame over the video. */
    protected void updatePauseCover() {
        if (!mShowPauseCover || mCurrentState != CURRENT_STATE_PAUSE || mVideoView == null
                || mTextureViewContainer == null || mVideoView.getWidth() <= 0 || mVideoView.getHeight() <= 0
                || !mVideoView.getHolder().getSurface().isValid()) {
            return;
        }
        final Bitmap bitmap = Bitmap.createBitmap(mVideoView.getWidth(), mVideoView.getHeight(), Bitmap.Config.ARGB_8888);
        PixelCopy.request(mVideoView, bitmap, result -> {
            if (result != PixelCopy.SUCCESS || mCurrentState != CURRENT_STATE_PAUSE || mTextureViewContainer == null) {
                bitmap.recycle();
                return;
            }
            releasePauseCover();
            mFullPauseBitmap = bitmap;
            if (mPauseCoverView == null) {
                mPauseCoverView = new ImageView(getContext());
                mPauseCoverView.setScaleType(ImageView.ScaleType.FIT_XY);
                mTextureViewContainer.addView(mPauseCoverView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            mPauseCoverView.setImageBitmap(bitmap);
            mPauseCoverView.setVisibility(VISIBLE);
            mPauseCoverView.bringToFront();
        }, mHandler);
    }

    /** Hides the pause cover and frees its snapshot. */
    protected void releasePauseCover() {
        if (mPauseCoverView != null) {
            mPauseCoverView.setImageBitmap(null);
            mPauseCoverView.setVisibility(GONE);
        }
        if (mFullPauseBitmap != null && !mFullPauseBitmap.isRecycled()) {
            mFullPauseBitmap.recycle();
        }
        mFullPauseBitmap = null;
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

    /**
     * The seek flag is ignored here, while the library's version seeks back to the position saved
     * at the pause when it is true.
     */
    public void onVideoResume(boolean seek) {
        if (mVideoView != null && mCurrentState == CURRENT_STATE_PAUSE) {
            releasePauseCover();
            mVideoView.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        releasePauseCover();
        if (mVideoView != null) {
            mVideoView.stopPlayback();
            mTextureViewContainer.removeView(mVideoView);
            mVideoView = null;
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void setSpeed(float speed, boolean soundTouch) {
        // The speed is only stored and playback keeps its normal rate, while the library changes
        // the playing rate of the running video.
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
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, lockScreenState());
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, lockScreenState());
        startDismissControlViewTimer();
    }

    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, lockScreenState());
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, lockScreenState());
        updatePauseCover();
    }

    protected void changeUiToCompleteShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, lockScreenState());
    }

    protected void changeUiToError() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    // The ...Clear forms hide the controls again (a tap while they show); the bottom progress bar stays.

    protected void changeUiToClear() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    protected void changeUiToPrepareingClear() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    protected void changeUiToPlayingClear() {
        changeUiToClear();
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    protected void changeUiToPauseClear() {
        changeUiToClear();
        setViewShowState(mBottomProgressBar, VISIBLE);
        updatePauseCover();
    }

    protected void changeUiToPlayingBufferingClear() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    protected void changeUiToCompleteClear() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    /** The lock button shows with the controls only in full screen with setNeedLockFull(true). */
    private int lockScreenState() {
        return mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE;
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
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    /** A tap: shows the controls of the current state when hidden, hides them when shown. */
    protected void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        switch (mCurrentState) {
            case CURRENT_STATE_PREPAREING:
                if (shown) changeUiToPrepareingClear(); else changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                if (shown) changeUiToPlayingClear(); else changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                if (shown) changeUiToPauseClear(); else changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                if (shown) changeUiToCompleteClear(); else changeUiToCompleteShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                if (shown) changeUiToPlayingBufferingClear(); else changeUiToPlayingBufferingShow();
                break;
            default:
                break;
        }
    }

    /** The lock button: a locked full screen ignores taps (but on the lock) and does not turn with the device. */
    protected void lockTouchLogic() {
        mLockCurScreen = !mLockCurScreen;
        if (mLockScreen != null) mLockScreen.setSelected(mLockCurScreen);
        if (mLockCurScreen) {
            hideAllWidget();
            setViewShowState(mLockScreen, VISIBLE);
        }
        if (mOrientationUtils != null) mOrientationUtils.setEnable(!mLockCurScreen && mRotateViewAuto);
    }

    protected void startDismissControlViewTimer() {
        mHandler.removeCallbacks(mDismissControlTask);
        if (mCurrentState == CURRENT_STATE_PLAYING) mHandler.postDelayed(mDismissControlTask, mDismissControlTime);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        if (mProgressBar != null && (!mHadSeekTouch || forceChange)) {
            mProgressBar.setProgress(progress);
            mProgressBar.setSecondaryProgress(secProgress);
        }
        if (mBottomProgressBar != null) mBottomProgressBar.setProgress(progress);
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(stringForTime(currentTime));
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(stringForTime(totalTime));
    }

    /**
     * Always gives minutes and seconds, so 3,725,000 ms becomes 3725 s and shows as 62:05, while
     * the library adds an hours field when there are hours.
     */
    private static String stringForTime(int millis) {
        int seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mHadSeekTouch = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mHadSeekTouch = false;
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
        // The actionBar and statusBar arguments are not used here, while the library hides the
        // action bar and the status bar when they are true.
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) return null;
        mFullAnimEnd = false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(getFullId());
        if (old != null) content.removeView(old);
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            mFullAnimEnd = true;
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
        // The library keeps the one running video and moves its picture to the copy, while here
        // the copy opens the url again and seeks to the position read before the pause.
        full.startPlayLogic();
        if (full.mVideoView != null) full.mVideoView.seekTo(position);
        if (mNeedOrientationUtils) {
            // Landscape for full screen, unless setAutoFullWithSize(true) and the video is upright.
            mOrientationUtils = new OrientationUtils(activity, full);
            mOrientationUtils.setEnable(mRotateViewAuto);
            boolean vertical = mVideoHeight > mVideoWidth;
            if (!(mAutoFullWithSize && vertical) && mOrientationUtils.getIsLand() != 1) {
                mOrientationUtils.resolveByClick();
            }
            full.mOrientationUtils = mOrientationUtils;
        }
        mFullAnimEnd = true;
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
        to.mNeedLockFull = from.mNeedLockFull;
        to.mRotateViewAuto = from.mRotateViewAuto;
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
        if (full.mSourcePlayer != null) {
            full.mSourcePlayer.clearFullscreenLayout();
        } else {
            full.release();
            content.removeView(full);
        }
        return true;
    }

    /** On the player that went full screen: turns back to portrait, then (after the turn) backToNormal. */
    protected void clearFullscreenLayout() {
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        if (!mShowFullAnimation) delay = 0;
        Activity activity = CommonUtil.scanForActivity(getContext());
        View full = activity == null ? null : activity.findViewById(android.R.id.content).findViewById(getFullId());
        if (full instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) full).mIfCurrentIsFullscreen = false;
        }
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(this::backToNormal, delay);
        }
    }

    /** Removes the full-screen copy and plays on in this player from where the copy was. */
    protected void backToNormal() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity == null) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        View view = content.findViewById(getFullId());
        if (!(view instanceof GSYBaseVideoPlayer)) return;
        GSYBaseVideoPlayer full = (GSYBaseVideoPlayer) view;
        int position = full.getCurrentPositionWhenPlaying();
        full.release();
        content.removeView(full);
        GSYVideoManager.instance().setListener(this);
        if (mVideoView != null) {
            mVideoView.seekTo(position);
            onVideoResume(false);
        }
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl);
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
