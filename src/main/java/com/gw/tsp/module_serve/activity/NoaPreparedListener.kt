/*
 * When the player is prepared, shows the start icon. If playbackState is 1, it also overlays the
 * frame extracted at playbackPosition, so the paused picture is visible before playback resumes.
 */
package com.gw.tsp.module_serve.activity

import android.media.MediaPlayer
import android.view.View
import com.gw.tsp.module_serve.R

class NoaPreparedListener(val activity: NOAStudyActivity) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {

        activity.viewBinding.imgPlay.visibility = View.VISIBLE
        activity.viewBinding.imgPlay.setImageResource(R.drawable.serve_icon_video_start)

        if (activity.playbackState == 1) {
            //若为暂停状态，显示暂停帧画面
            activity.viewBinding.imgFirstFrame.visibility = View.VISIBLE
            activity.viewBinding.imgFirstFrame.setImageBitmap(activity.extractFrame(activity.playbackPosition.toLong()))
        }
    }
}
