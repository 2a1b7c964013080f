package com.gw.tsp.module_home.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gw.tsp.module_home.R;
import com.gw.tsp.module_home.bean.VideoDetailBean;
import com.gw.tsp.module_home.widget.ScaleImageView;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.render.effect.NoEffect;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Holder for one video row. Holders are recycled, so bind() reapplies every player setting on each
 * call instead of relying on earlier state.
 */
public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {
    public TextView title;

    public StandardGSYVideoPlayer player;

    public GSYVideoOptionBuilder optionBuilder;

    public RecyclerItemNormalHolder(Context context, View v) {
        super(v);
        player = v.findViewById(R.id.video_item_player);
        title = v.findViewById(R.id.tv_title);
        new ScaleImageView(context);
        optionBuilder = new GSYVideoOptionBuilder();
    }

    /**
     * The builder is given the options first and the player below gets the same values. If a
     * builder value changes here, the matching player setter must change with it.
     */
    public void bind(int position, VideoDetailBean videoDetailBean) {
        title.setText(videoDetailBean.getName());
        //播放器初始化
        optionBuilder.setIsTouchWiget(false);
        optionBuilder.setUrl(videoDetailBean.getUrl());//塞入视频地址
        optionBuilder.setCacheWithPlay(false);
        optionBuilder.setRotateViewAuto(false);//自动旋转
        optionBuilder.setPlayTag("RecyclerItemNormalHolder");
        optionBuilder.setPlayPosition(position);
        optionBuilder.setNeedShowWifiTip(false);
        // Every override is empty. callBack is a new object here, so the null check before
        // setVideoAllCallBack always passes.
        VideoAllCallBack callBack = new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }
        };
        player.setPlayTag("RecyclerItemNormalHolder");
        // The same position the builder was given just above.
        player.setPlayPosition(position);
        player.setThumbPlay(false);
        player.setNeedLockFull(false);
        player.setDismissControlTime(2500);
        player.setShowFullAnimation(true);
        player.setNeedOrientationUtils(true);
        player.setLooping(false);
        player.setSurfaceErrorPlay(true);
        optionBuilder.setVideoAllCallBack(callBack);
        if (callBack != null) {
            player.setVideoAllCallBack(callBack);
        }
        player.setOverrideExtension(null);
        player.setAutoFullWithSize(false);
        // The arguments to setRotateViewAuto, setIsTouchWiget and setNeedShowWifiTip come from the
        // builder fields assigned false at the top of bind().
        player.setRotateViewAuto(false);
        player.setOnlyRotateLand(false);
        player.setLockLand(false);
        player.setSpeed(1.0F, false);
        player.setHideKey(true);
        player.setIsTouchWiget(false);
        player.setIsTouchWigetFull(true);
        player.setNeedShowWifiTip(false);
        // The effect filter is never set in bind(), so the builder's default (no effect) is used.
        player.setEffectFilter(new NoEffect());
        player.setStartAfterPrepared(true);
        player.setReleaseWhenLossAudio(true);
        player.setFullHideActionBar(false);
        player.setShowDragProgressTextOnSeekBar(false);
        player.setFullHideStatusBar(false);
        player.setShowPauseCover(true);
        player.setSeekRatio(1.0F);
        player.setRotateWithSystem(true);
        // Runs after every setter above, using the builder's g and e values assigned at the top of
        // bind().
        player.setUp(videoDetailBean.getUrl(), false, null, null, null);

        //隐藏标题和返回按钮
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);
    }
}
