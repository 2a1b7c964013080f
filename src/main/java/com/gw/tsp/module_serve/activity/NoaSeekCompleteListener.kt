/*
 * After a resume seek finishes, starts playback and posts NoaDelayRunnable mode 1 to hide the
 * first-frame image after thumbnailSize milliseconds.
 */
package com.gw.tsp.module_serve.activity

import android.media.MediaPlayer
import android.os.Handler

class NoaSeekCompleteListener(val activity: NOAStudyActivity) : MediaPlayer.OnSeekCompleteListener {
    override fun onSeekComplete(mp: MediaPlayer) {
        activity.mediaPlayer!!.start()
        Handler().postDelayed(
            NoaDelayRunnable(activity, 1),
            activity.thumbnailSize.toLong()
        )
    }
}
