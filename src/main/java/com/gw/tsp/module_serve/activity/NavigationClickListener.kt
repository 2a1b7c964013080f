/*
 * Click handler for the exam screen. Kind 0 closes NOAExamActivity, and any other kind steps
 * forward through its questions. Each step needs the adapter's selected options. It advances
 * activity.currentIndex, records the answer for the question just left and shows the next one.
 * Once the index passes the last question, it opens a confirm dialog whose positive button hands
 * submission to SubmitAnswerListener.
 */
package com.gw.tsp.module_serve.activity

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_common.dialog.CommonDialog
import com.gw.tsp.lib_common.permission.DialogClickListener
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.databinding.ActivityNoaexamBinding

class NavigationClickListener(
    val activity: NOAExamActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                NOAExamActivity.defaultValue
                activity.finish()
            }

            else -> {
                NOAExamActivity.defaultValue

                // A null adapter or an empty selection both stop here with a toast, and the index
                // stays where it is.
                val selectedAnswers = activity.adapter?.selectedOptions
                if (selectedAnswers.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择答案")
                } else {
                    // The index is advanced first, so recordAnswer gets currentIndex - 1, the
                    // question that was on screen.
                    activity.currentIndex = activity.currentIndex + 1
                    LogUtils.i("gh--", "currentIndex:${activity.currentIndex}")

                    // With 5 questions, going from index 3 to 4 matches size - 1. The button
                    // becomes the submit label and question 4 is shown. The next press moves the
                    // index to 5 and takes the dialog branch.
                    if (activity.currentIndex == activity.questions.size - 1) {
                        (activity.viewBinding as ActivityNoaexamBinding).btnConfirm.text =
                            "提交答卷"
                        activity.recordAnswer(selectedAnswers, activity.currentIndex - 1)
                        activity.showQuestion(activity.currentIndex)
                    } else if (activity.currentIndex < activity.questions.size) {

                        activity.recordAnswer(selectedAnswers, activity.currentIndex - 1)
                        activity.showQuestion(activity.currentIndex)
                    } else if (activity.currentIndex == activity.questions.size) {
                        (activity.viewBinding as ActivityNoaexamBinding).pbProgress.progress =
                            activity.currentIndex


                        // The last question's answer is not recorded in this branch. The positive
                        // listener records it at currentIndex - 1 when the user confirms.
                        val dialog = CommonDialog.Builder(activity).apply {
                            setTitle("提交答卷")
                            setMessage("确认提交答卷吗？")
                            messageColor = activity.resources.getColor(R.color.color_6E7073)

                            setPositiveButton(
                                "确认",
                                SubmitAnswerListener(activity, selectedAnswers)
                            )
                            setNegativeButton("取消", DialogClickListener(activity, 2))

                        }.create()
                        dialog.show()
                    }
                }
            }
        }
    }
}
