/*
 * Handles clicks on the NOAStudyActivity video screen and shares the activity's mediaPlayer,
 * timer, playbackState and playbackPosition with the other Noa listeners. Mode 0 closes the
 * screen, mode 1 toggles play and pause, and other modes react to taps on the video surface.
 */
package com.gw.tsp.module_serve.activity

import android.os.Handler
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.gw.tsp.module_serve.R
import java.util.Timer

class NoaClickListener(val activity: NOAStudyActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            1 -> {
                if (activity.mediaPlayer?.isPlaying == true) {
                    activity.mediaPlayer!!.pause()

                    activity.viewBinding.imgPlay.setImageResource(R.drawable.serve_icon_video_start)
                    // The timer is cleared as well as cancelled, so the null check on a later
                    // surface tap can schedule a new one.
                    activity.timer?.cancel()
                    activity.timer = null
                } else {

                    // A nonzero playbackState resumes by seeking to playbackPosition, and
                    // NoaSeekCompleteListener starts playback once the seek ends. State 0 starts
                    // at once and hides the first-frame image after thumbnailSize milliseconds.
                    if (activity.playbackState != 0) {
                        //从暂停状态恢复播放需要进行设置，续播进度
                        activity.mediaPlayer!!.seekTo(activity.playbackPosition)
                        activity.mediaPlayer!!.setOnSeekCompleteListener(
                            NoaSeekCompleteListener(activity)
                        )
                    } else {
                        activity.mediaPlayer!!.start()

                        Handler().postDelayed(
                            NoaDelayRunnable(activity, 0),
                            activity.thumbnailSize.toLong()
                        )

                    }

                    activity.viewBinding.imgPlay.visibility = View.GONE
                    // After a reset to 0, the next play press starts directly instead of seeking.
                    activity.playbackState = 0


                }
            }
            else -> {
                LogUtils.i("gh--", "surface click")
                //仅播放时，点击画面，展示暂停按钮
                if (activity.mediaPlayer?.isPlaying == true) {
                    //播放状态,展示暂停按钮
                    activity.viewBinding.imgPlay.visibility = View.VISIBLE
                    activity.viewBinding.imgPlay.setImageResource(R.drawable.serve_icon_video_pause)
                    // The null check stops repeated taps from stacking more than one 3000 ms task.
                    if (null == activity.timer) {
                        activity.timer = Timer()
                        activity.timer!!.schedule(StageTimerTask(activity), 3000)
                    }
                }
            }
        }
    }
}
