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

/**
 * Player with a cover image. D0 copies the cover settings onto the player it creates.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public ScaleImageView thumbImage;


    public String coverUrl;
    public int coverSize;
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
    public void y(Context context) {
        super.y(context);
        thumbImage = (ScaleImageView) findViewById(R.id.thumbImage);
        // i3 is shown here only when i is -1, 0 or 7.
        if (i3 != null && (i == -1 || i == 0 || i == 7)) {
            i3.setVisibility(VISIBLE);
        }
    }

    @Override
    public GSYBaseVideoPlayer D0(Context context, boolean fullFlag, boolean preFlag) {
        final GSYBaseVideoPlayer sampleCoverVideoGroup = super.D0(context, fullFlag, preFlag);
        final SampleCoverVideo gsyVideoPlayer = ((SampleCoverVideo) sampleCoverVideoGroup);

        // coverUrl takes precedence over placeholderResId. A placeholder of 0 means none, so with
        // neither set the new player gets no cover.
        if (coverUrl != null) {
            gsyVideoPlayer.coverUrl = coverUrl;
            gsyVideoPlayer.coverSize = coverSize;
            // Loading through the application context binds the request to the application
            // lifecycle rather than the activity's.
            RequestManager requestManager = Glide.with(gsyVideoPlayer.getContext().getApplicationContext());
            RequestOptions requestOptions = new RequestOptions()
                    .j(1000000L)
                    .b()
                    .i(coverSize)
                    .n(coverSize);
            synchronized (requestManager) {
                requestManager.s(requestOptions);
            }
            // Targets the new player's thumbImage, not this one's.
            requestManager.m().J(coverUrl).H(gsyVideoPlayer.thumbImage);
        } else if (placeholderResId != 0) {
            gsyVideoPlayer.placeholderResId = placeholderResId;
            gsyVideoPlayer.coverSize = coverSize;
            gsyVideoPlayer.thumbImage.setImageResource(placeholderResId);
        }

        return sampleCoverVideoGroup;
    }

    @Override
    public void I() {
        super.I();
        h0(h3, INVISIBLE);
        h0(W2, INVISIBLE);
        h0(j3, VISIBLE);
    }

    @Override
    public void Q() {
        super.Q();
        //重置用户触摸标记
        userTouching = false;
        h0(j3, VISIBLE);
    }

    @Override
    public void S() {
        super.S();
        //没有用户手指触摸时，不显示控制视图
        if (!userTouching) {
            h0(h3, INVISIBLE);
            h0(W2, INVISIBLE);
        }
    }

    @Override
    public void T() {
        super.T();
        //没有用户手指触摸时，不显示控制视图
        if (!userTouching) {
            h0(h3, INVISIBLE);
            h0(W2, INVISIBLE);
        }
    }

    @Override
    public void U() {
        super.U();
        h0(h3, INVISIBLE);
        h0(W2, INVISIBLE);
    }

    @Override
    public void c0(MotionEvent e) {
        // When t, P2 and Q2 all hold, only c3 is shown and the event never reaches super.
        // Otherwise userTouching stays true until Q() clears it, which keeps S() and T() from
        // hiding h3 and W2.
        if (t && P2 && Q2) {
            h0(c3, VISIBLE);
        } else {
            userTouching = true;
            super.c0(e);
        }
    }

    @Override
    public void m(final Surface surface) {

        // super.m() is not called. i3 is hidden with setVisibility directly, because h0 ignores
        // hide requests for it.
        s();

        if (i3 != null && i3.getVisibility() == VISIBLE) {
            i3.setVisibility(INVISIBLE);
        }
    }


    /**
     * 退出全屏的逻辑
     */
    @Override
    public void u0() {
        // Returns at once unless C3 holds.
        if (!C3) {
            return;
        }
        t = false;
        int delay = 0;
        // The delay is read from E3 before E3 is released and cleared.
        if (E3 != null) {
            delay = E3.a();
            E3.d(false);
            if (E3 != null) {
                E3.b();
                E3 = null;
            }
        }

        // Without v3 the exit runs with no delay.
        if (!v3) delay = 0;
        ViewGroup vp = (ViewGroup) CommonUtil.i(getContext()).findViewById(android.R.id.content);
        View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            // The fullscreen view is cast to SampleCoverVideo, so only this class may be used for
            // it.
            SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) oldF;
            sampleCoverVideo.t = false;
        }

        if (delay == 0) {
            s0();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    s0();
                }
            }, delay);
        }
    }

    @Override
    public void v0(final GSYBaseVideoPlayer sampleCoverVideo, GSYBaseVideoPlayer gsyBaseVideoPlayer) {
        super.v0(sampleCoverVideo, gsyBaseVideoPlayer);
        // Both players are cast to SampleCoverVideo, so any other player type here throws
        // ClassCastException.
        SampleCoverVideo sampleCoverVideo1 = (SampleCoverVideo) gsyBaseVideoPlayer;
        sampleCoverVideo1.v3 = ((SampleCoverVideo) sampleCoverVideo).v3;
    }

    @Override
    public void h0(View view, int visibility) {

        // i3 can be made visible through h0 but is never hidden by it.
        if (view == i3 && visibility != VISIBLE) {
            return;
        }
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        userTouching = true;
        // super.onStartTrackingTouch() is not called. Dragging sets userTouching, so S() and T()
        // leave the controls visible.
        S2 = true;
    }

    @Override
    public void a(Surface surface) {
        super.a(surface);
    }
}
