/*
 * Handles a failed command-result query: it restores the last command's button, finishes the
 * command without animation, then clears lastCmdType and workNum so later polling has nothing left
 * to query.
 */
package com.gw.tsp.module_serve.fragment

import com.gw.tsp.lib_network.state.ApiResult

internal class CarOperateErrorHandler(private val fragment: CarControlFragment) :
    (ApiResult.Error) -> Unit {

    override fun invoke(it: ApiResult.Error) {
        // 查询失败，使用默认处理
        fragment.lastCmdType?.let { cmdType ->
            fragment.resetButtonVisibility(cmdType)
        }

        // 使用默认处理，但不使用动画
        fragment.finishCommand(fragment.lastCmdType)

        // 清空上次指令
        fragment.lastCmdType = null
        fragment.workNum = null
    }
}
