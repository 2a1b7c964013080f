package com.gw.tsp.module_serve.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResultDefaults
import com.gw.tsp.lib_network.state.ApiResult

class NoaExamObserver(
  private val activity: NOAExamActivity,
  private val mode: Int,
) : Observer<Any> {
  override
  fun onChanged(
    it: Any,
  ) {
    // Mode picks which callback pair handles the result, and any mode other than 0 or 1 uses the
    // third pair. A value that is not an ApiResult throws.
    when (mode) {
      0 -> {
        val it = it as ApiResult
        activity.convertActivityResultDefaults(it, initObserver1_1(activity), initObserver1_2(activity))
      }
      1 -> {
        val it = it as ApiResult
        activity.convertActivityResultDefaults(it, initObserver2_1(activity), initObserver2_2(activity))
      }
      else -> {
        val it = it as ApiResult
        activity.convertActivityResultDefaults(it, initObserver3_1(activity), initObserver3_2(activity))
      }
    }
  }
}
