/*
 * Passes NOA state results to the activity. Mode 0 delivers the user state with a loading-error
 * handler; any other mode delivers a Boolean change result with a refresh handler and a
 * change-error handler.
 */
package com.gw.tsp.module_serve.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.bean.NOAUserStateDTO
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_network.state.ApiResult

class NoaStateObserver(
  private val activity: NOAStateActivity,
  private val mode: Int,
) : Observer<Any> {
  override
  fun onChanged(
    it: Any,
  ) {
    when (mode) {
      0 -> {
        val it = it as ApiResult<NOAUserStateDTO?>
        activity.convertActivityResult(it, NoaUserStateHandler(activity), LoadingErrorHandler(activity))
      }
      else -> {
        val it = it as ApiResult<Boolean?>
        activity.convertActivityResult(it, ToggleRefreshHandler(activity), ChangeErrorHandler(activity))
      }
    }
  }
}
