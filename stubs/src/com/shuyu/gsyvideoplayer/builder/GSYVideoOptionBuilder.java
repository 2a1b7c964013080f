// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): collects a player's settings and applies them with build(player).
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private int playPosition = -22;
    private boolean needShowWifiTip;
    private boolean rotateViewAuto;
    private boolean isTouchWiget = true;
    private boolean cacheWithPlay;
    private String playTag = "";
    private String url;
    private VideoAllCallBack videoAllCallBack;

    public GSYVideoOptionBuilder setPlayPosition(int playPosition) { this.playPosition = playPosition; return this; }
    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) { this.needShowWifiTip = needShowWifiTip; return this; }
    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) { this.rotateViewAuto = rotateViewAuto; return this; }
    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) { this.isTouchWiget = isTouchWiget; return this; }
    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) { this.cacheWithPlay = cacheWithPlay; return this; }
    public GSYVideoOptionBuilder setPlayTag(String playTag) { this.playTag = playTag; return this; }
    public GSYVideoOptionBuilder setUrl(String url) { this.url = url; return this; }
    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) { this.videoAllCallBack = callBack; return this; }

    public void build(StandardGSYVideoPlayer player) {
        player.setPlayTag(playTag);
        player.setPlayPosition(playPosition);
        player.setNeedShowWifiTip(needShowWifiTip);
        player.setRotateViewAuto(rotateViewAuto);
        player.setIsTouchWiget(isTouchWiget);
        if (videoAllCallBack != null) player.setVideoAllCallBack(videoAllCallBack);
        // The library's builder also takes a title, cache path and request headers and passes them
        // on to setUp; this one sets none of them, and the title it passes is always null.
        player.setUp(url, cacheWithPlay, null);
    }
}
