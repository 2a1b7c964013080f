/*
 * Runs on the Timer's background thread and posts NoaDelayRunnable with argument 2 onto imgStart's
 * UI thread.
 */
package com.gw.tsp.module_serve.activity

import java.util.TimerTask

internal class StageTimerTask(private val activity: NOAStudyActivity) : TimerTask() {
    override fun run() {
        activity.viewBinding.imgStart.post(NoaDelayRunnable(activity, 2))
    }
}
