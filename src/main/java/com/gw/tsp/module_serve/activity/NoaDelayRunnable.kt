/*
 * Delayed UI steps for NOAStudyActivity. Modes 0 and 1, posted after playback starts or resumes,
 * hide the first-frame image; other modes hide the play button and clear timer.
 */
package com.gw.tsp.module_serve.activity

import android.view.View

class NoaDelayRunnable(val activity: NOAStudyActivity, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                activity.viewBinding.imgFirstFrame.visibility = View.GONE
            }
            1 -> {
                activity.viewBinding.imgFirstFrame.visibility = View.GONE
            }
            else -> {
                activity.viewBinding.imgPlay.visibility = View.GONE
                activity.timer = null
            }
        }
    }
}
