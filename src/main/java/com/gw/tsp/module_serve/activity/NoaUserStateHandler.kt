/*
 * Renders a loaded user state onto the activity's three stage rows. Each call first resets every
 * row to the grey background with its views disabled. It then relabels the rows and re-enables
 * only the row for the next step, so repeated loads never leave an old highlight behind. It also
 * copies the stage into activity.currentStage, which the study row's click check reads. A null
 * state leaves the screen and currentStage untouched.
 */
package com.gw.tsp.module_serve.activity

import com.blankj.utilcode.util.LogUtils
import com.gw.tsp.lib_base.bean.NOAUserStateDTO
import com.gw.tsp.module_serve.R

internal class NoaUserStateHandler(private val activity: NOAStateActivity) :
    Function1<NOAUserStateDTO?, Unit> {
    override fun invoke(it: NOAUserStateDTO?) {
        it?.let {
            with(activity) {
                LogUtils.i("gh--", "it.currentStage:" + it.currentStage + " ")
                // A non-null state must carry a stage, because a null stage throws here before any
                // view changes.
                currentStage = it.currentStage!!
                //重置状态
                viewBinding.rlActiveState.setBackgroundResource(R.drawable.serve_shape_bg_f0f2f7)
                viewBinding.tvActiveState.isEnabled = false
                viewBinding.tvActiveTitle.isEnabled =false
                viewBinding.tvActiveArrow.isEnabled =false
                viewBinding.rlStudyState.setBackgroundResource(R.drawable.serve_shape_bg_f0f2f7)
                viewBinding.tvStudyState.isEnabled =false
                viewBinding.tvStudyTitle.isEnabled =false
                viewBinding.tvStudyArrow.isEnabled =false
                viewBinding.rlExamState.setBackgroundResource(R.drawable.serve_shape_bg_f0f2f7)
                viewBinding.tvExamState.isEnabled =false
                viewBinding.tvExamTitle.isEnabled =false
                viewBinding.tvExamArrow.isEnabled =false
                // A stage outside 0 to 3 keeps only the reset, so all three rows stay grey and
                // disabled. The texts are not reset, so a row keeps its text from the layout or
                // from an earlier load unless a branch sets it.
                when (it.currentStage) {
                    // Only the activation row is highlighted, and the study and exam rows keep the
                    // grey look from the reset.
                    0 -> {
                        //未激活
                        viewBinding.tvActiveState.text =  "激活"
                        viewBinding.rlActiveState.setBackgroundResource(R.drawable.serve_shape_bg_2478ff)
                        viewBinding.tvActiveState.isEnabled =true
                        viewBinding.tvActiveTitle.isEnabled =true
                        viewBinding.tvActiveArrow.isEnabled =true
                    }
                    // For example, stage 1 labels activation as done and highlights the study row,
                    // and the activation row stays grey after the reset.
                    1 -> {
                        //已激活
                        viewBinding.tvActiveState.text =  "已激活"
                        viewBinding.tvStudyState.text = "学习"
                        viewBinding.rlStudyState.setBackgroundResource(R.drawable.serve_shape_bg_2478ff)
                        viewBinding.tvStudyState.isEnabled =true
                        viewBinding.tvStudyTitle.isEnabled =true
                        viewBinding.tvStudyArrow.isEnabled =true
                    }
                    2 -> {
                        //已学习
                        viewBinding.tvActiveState.text =  "已激活"
                        viewBinding.tvStudyState.text = "已学习"
                        viewBinding.tvExamState.text =  "考试"
                        viewBinding.rlExamState.setBackgroundResource(R.drawable.serve_shape_bg_2478ff)
                        viewBinding.tvExamState.isEnabled =true
                        viewBinding.tvExamTitle.isEnabled =true
                        viewBinding.tvExamArrow.isEnabled =true
                    }
                    // The exam row is greyed again here, so once the exam is passed no row is
                    // highlighted and none is enabled.
                    3 -> {
                        //已通过-- 暂无后续
                        viewBinding.tvActiveState.text =  "已激活"
                        viewBinding.tvStudyState.text = "已学习"
                        viewBinding.tvExamState.text =  "已通过"
                        viewBinding.rlExamState.setBackgroundResource(R.drawable.serve_shape_bg_f0f2f7)
                        viewBinding.tvExamState.isEnabled =false
                        viewBinding.tvExamTitle.isEnabled =false
                        viewBinding.tvExamArrow.isEnabled =false
                    }
                }
            }
        }
    }
}
