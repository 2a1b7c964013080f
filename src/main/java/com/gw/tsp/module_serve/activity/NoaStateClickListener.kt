/*
 * Handles clicks on the NOA state screen by mode. Mode 0 closes the activity, 1 refreshes the
 * state, 2 opens the stage dialog, and any other mode opens the exam screen.
 */
package com.gw.tsp.module_serve.activity

import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.module_serve.fragment.NoaStateDialogFragment

class NoaStateClickListener(
  private val activity: NOAStateActivity,
  private val mode: Int,
) : OnClickListener {
  override
  fun onClick(
    it: View?,
  ) {
    when (mode) {
      0 -> {
        activity.finish()
      }
      1 -> {
        activity.refreshNoaState()
      }
      2 -> {
        // The dialog opens only at stage 0 and gets currentState 0 through its arguments. Its
        // stage listener reports back to this activity.
        if (activity.currentStage == 0) {
          val dialog = NoaStateDialogFragment()
          dialog.stageListener = NoaStageListener(activity)
          val bundle = Bundle()
          bundle.putInt("currentState", 0)
          dialog.arguments = bundle
          dialog.show(activity.supportFragmentManager, NoaStateDialogFragment::class.java.name)
        }
      }
      else -> {
        // Navigation to the exam happens only at stage 2, and that stage is passed on as
        // currentStage.
        if (activity.currentStage == 2) {
          ARouter.getInstance().build("/serve/NOAExamActivity").withInt("currentStage", activity.currentStage).navigation()
        }
      }
    }
  }
}
