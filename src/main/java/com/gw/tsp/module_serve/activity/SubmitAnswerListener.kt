/*
 * Positive-button handler of the submit dialog: records the last selection, logs every collected
 * answer as JSON, passes the list to the view model and closes the dialog.
 */
package com.gw.tsp.module_serve.activity

import android.content.DialogInterface
import com.blankj.utilcode.util.LogUtils
import com.gw.tsp.lib_base.bean.NOAOptionDTO
import com.gw.tsp.lib_common.utli.toJson

class SubmitAnswerListener(
    val activity: NOAExamActivity,
    val answers: List<NOAOptionDTO>
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        NOAExamActivity.defaultValue
        // When opened from NavigationClickListener, currentIndex equals questions.size, so this
        // stores the final question's answer.
        activity.recordAnswer(answers, activity.currentIndex - 1)
        LogUtils.i("gh--", "answer:" + activity.answers.toJson())
        activity.viewModel.submitAnswer(activity.answers)
        di.dismiss()
    }
}
