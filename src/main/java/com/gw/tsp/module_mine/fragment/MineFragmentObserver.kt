/*
 * Handles LiveData results for MineFragment through the shared convertFragmentResult helpers,
 * choosing the handling by the kind code set at construction. Only kind 2 writes data back into
 * the fragment. The other branches pass empty callbacks and never read the payload.
 */
package com.gw.tsp.module_mine.fragment

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertFragmentResult
import com.gw.tsp.lib_base.extend.convertFragmentResultDefaults
import com.gw.tsp.lib_network.state.ApiResult

/**
 * [MineFragment] 中接口请求结果的观察者，[kind] 区分所观察的数据
 */
class MineFragmentObserver(
    val fragment: MineFragment, val kind: Int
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

            // Kind 1 calls the full helper and passes null and false explicitly, instead of using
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
                // The success payload is cast to Int and stored in upgradeStatus, which
                // MineFragmentClickListener kind 5 reads. A null or non-Int payload makes the cast
                // throw.
                fragment.convertFragmentResultDefaults(
                    it as ApiResult<Any?>,
                    { status ->
                        //同步ota升级状态
                        fragment.upgradeStatus = status as Int
                    }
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
