package com.gw.tsp.module_serve.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResultDefaults
import com.gw.tsp.lib_network.state.ApiResult

class NoaStateObserver(
  private val activity: NOAStateActivity,
  private val mode: Int,
) : Observer<Any> {
  override
  fun onChanged(
    it: Any,
  ) {
    // Mode 0 uses the first callback pair, and every other mode uses the second. A value that is
    // not an ApiResult throws.
    when (mode) {
      0 -> {
        val it = it as ApiResult
        activity.convertActivityResultDefaults(it, noaStateInitObserver1_1(activity), noaStateInitObserver1_2(activity))
      }
      else -> {
        val it = it as ApiResult
        activity.convertActivityResultDefaults(it, noaStateInitObserver2_1(activity), noaStateInitObserver2_2(activity))
      }
    }
  }
}
