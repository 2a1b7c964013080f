/*
 * When study playback completes, stage 1 asks the view model to change state using that stage, and
 * any other stage shows the exam dialog.
 */
package com.gw.tsp.module_serve.activity

import android.media.MediaPlayer

import com.gw.tsp.lib_base.bean.ChangeStateReqDTO

class NoaStudyCompletionListener(
  private val activity: NOAStudyActivity,
) : MediaPlayer.OnCompletionListener {
  override
  fun onCompletion(
    mp: MediaPlayer,
  ) {
    if (activity.currentStage == 1) {
      activity.viewModel.changeState(ChangeStateReqDTO(Integer.valueOf(activity.currentStage)))
    } else {
      activity.showExamDialog()
    }
  }
}
