/*
 * Reacts to the stage change result. When it is true, it shows the state dialog for the current
 * stage, and that dialog's listener closes the exam either way. False or null shows nothing.
 */
package com.gw.tsp.module_serve.activity

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.gw.tsp.module_serve.fragment.NoaStateDialogFragment

class ExamStageHandler(val activity: NOAExamActivity) : (Boolean?) -> Unit {
    override operator fun invoke(it: Boolean?) {
        it?.let {
            LogUtils.i("gh--", "it.currentStage:" + it)
            if (it) {
                val stateDialog = NoaStateDialogFragment()
                stateDialog.stageListener = ExamStageFinishListener(activity)
                val bundle = Bundle()
                // The stage number itself is the dialog's state code.
                bundle.putInt("currentState", activity.currentStage)
                stateDialog.arguments = bundle
                stateDialog.show(activity.supportFragmentManager, NoaStateDialogFragment::class.java.name)
            }
        }
    }
}
