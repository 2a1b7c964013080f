/*
 * Replaces the activity's question list with the fetched one, sets the total counter and shows the
 * question at currentIndex. A null list is ignored.
 */
package com.gw.tsp.module_serve.activity

import com.gw.tsp.lib_base.bean.NOAQuestionDTO

class ExamQuestionsHandler(val activity: NOAExamActivity) : (List<NOAQuestionDTO>?) -> Unit {
    override operator fun invoke(it: List<NOAQuestionDTO>?) {
        it?.let{
            activity.questions.clear()
            activity.questions.addAll(it)
            activity.viewBinding.tvTotal.text = "/${it.size}"
            activity.showQuestion(activity.currentIndex)
        }
    }
}
