/*
 * Reacts to an answer result. A pass asks the view model to change the current stage, and a fail
 * opens a state dialog whose listener either restarts the exam or leaves it. A null result does
 * nothing.
 */
package com.gw.tsp.module_serve.activity

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.gw.tsp.lib_base.bean.AnswerResultDTO
import com.gw.tsp.lib_base.bean.ChangeStateReqDTO
import com.gw.tsp.module_serve.fragment.NoaStateDialogFragment

class ExamAnswerResultHandler(val activity: NOAExamActivity) : (AnswerResultDTO?) -> Unit {
    override operator fun invoke(result: AnswerResultDTO?) {
        result?.let {
            LogUtils.i("gh--","result:"+it)
            if (it.pass) {
                //通过后修改阶段状态
                activity.viewModel.changeState(ChangeStateReqDTO(activity.currentStage))
            } else {
                //反馈
                val stateDialog = NoaStateDialogFragment()
                stateDialog.stageListener = ExamAnswerStageListener(activity)
                val bundle = Bundle()
                //奇数次作答则重新答题，偶数次作答则返回学习页
                bundle.putInt("currentState", if (it.answerCount % 2 == 1) 3 else 4)
                stateDialog.arguments = bundle
                stateDialog.show(activity.supportFragmentManager, NoaStateDialogFragment::class.java.name)
            }
        }
    }
}
