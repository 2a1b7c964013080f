/*
 * Handles the choice made in the dialog shown after a failed exam. Code 3 restarts the exam in
 * place, code 4 opens the study page for the same stage, and dismissing the dialog closes the
 * exam.
 */
package com.gw.tsp.module_serve.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.module_serve.fragment.NoaStateDialogFragment

class ExamAnswerStageListener(val activity: NOAExamActivity): NoaStateDialogFragment.ToNextStageListener {
    override fun onStageChanged(currentState: Int) {
        if (currentState == 3) {
            //重新答题
            activity.currentIndex = 0
            activity.answers.clear()
            activity.viewBinding.btnConfirm.text = "下一题"
            // Stays off until an option is selected again.
            activity.viewBinding.btnConfirm.isEnabled =false
            activity.showQuestion(activity.currentIndex)
        } else if (currentState == 4) {
            //跳转到学习页
            ARouter.getInstance().build("/serve/NOAStudyActivity").withInt("currentStage",activity.currentStage).navigation()
            activity.finish()
        }
    }

    override fun onStageDismissed(currentState: Int) {
        activity.finish()
    }

}
