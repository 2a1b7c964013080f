/*
 * Passes each NOA exam LiveData value to the activity through convertActivityResult, with handlers
 * chosen by mode. Mode 0 handles question lists, 1 handles answer results, and any other mode
 * handles a Boolean stage change.
 */
package com.gw.tsp.module_serve.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_base.bean.AnswerResultDTO
import com.gw.tsp.lib_base.bean.NOAQuestionDTO
import com.gw.tsp.lib_network.state.ApiResult

class NoaExamObserver(
  private val activity: NOAExamActivity,
  private val mode: Int,
) : Observer<Any> {
  override
  fun onChanged(
    it: Any,
  ) {
    when (mode) {
      0 -> {
        // The generic cast isn't checked at runtime, so binding a mode to the wrong LiveData fails
        // only inside a handler.
        val it = it as ApiResult<List<NOAQuestionDTO>?>
        activity.convertActivityResult(it, ExamQuestionsHandler(activity), ExamQuestionsErrorHandler(activity))
      }
      1 -> {
        val it = it as ApiResult<AnswerResultDTO?>
        activity.convertActivityResult(it, ExamAnswerResultHandler(activity), ExamAnswerErrorHandler(activity))
      }
      else -> {
        val it = it as ApiResult<Boolean?>
        activity.convertActivityResult(it, ExamStageHandler(activity), ExamChangeErrorHandler(activity))
      }
    }
  }
}
