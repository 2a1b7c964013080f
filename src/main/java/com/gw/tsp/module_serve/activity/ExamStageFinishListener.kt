/*
 * Dialog listener that closes the exam activity whether the user moves on to the next stage or
 * dismisses the dialog.
 */
package com.gw.tsp.module_serve.activity

import com.gw.tsp.module_serve.fragment.NoaStateDialogFragment

class ExamStageFinishListener(val activity: NOAExamActivity) : NoaStateDialogFragment.ToNextStageListener {
    override fun onStageChanged(currentState: Int) {
        activity.finish()
    }

    override fun onStageDismissed(currentState: Int) {
        activity.finish()
    }
}
