/*
 * Handles LiveData results for MineFragmentOld by kind code through the shared result helpers.
 * Every branch passes empty callbacks, so no branch reads the payload or changes the fragment.
 */
package com.gw.tsp.module_mine.fragment

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertFragmentResult
import com.gw.tsp.lib_base.extend.convertFragmentResultDefaults
import com.gw.tsp.lib_network.state.ApiResult

/**
 * [MineFragmentOld] 中接口请求结果的观察者，[kind] 区分所观察的数据
 */
class MineFragmentOldObserver(
    val fragment: MineFragmentOld, val kind: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                fragment.convertFragmentResultDefaults(
                    it as ApiResult<Any?>,
                    { },
                    { }
                )
            }

            // Kind 1 passes null and false explicitly to the full helper, instead of relying on
            // the defaults variant.
            1 -> {
                fragment.convertFragmentResult(
                    it as ApiResult<Any?>,
                    { },
                    { },
                    null,
                    false
                )
            }

            2 -> {
                // Unlike MineFragmentObserver kind 2, this success callback discards the payload,
                // so this screen keeps no upgrade status.
                fragment.convertFragmentResultDefaults(
                    it as ApiResult<Any?>,
                    { }
                )
            }

            else -> {
                fragment.convertFragmentResultDefaults(
                    it as ApiResult<Any?>,
                    { },
                    { }
                )
            }
        }
    }
}
