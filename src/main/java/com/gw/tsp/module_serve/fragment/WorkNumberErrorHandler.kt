/*
 * Handles failure to send a command: it restores the last command's button, finishes the command
 * without animation and clears lastCmdType, but leaves workNum as it is.
 */
package com.gw.tsp.module_serve.fragment

import com.gw.tsp.lib_network.state.ApiResult

internal class WorkNumberErrorHandler(private val fragment: CarControlFragment) :
    (ApiResult.Error) -> Unit {

    override fun invoke(it: ApiResult.Error) {
        // 发送失败，使用默认处理
        fragment.lastCmdType?.let { cmdType ->
            fragment.resetButtonVisibility(cmdType)
        }

        // 使用默认处理，但不使用动画
        fragment.finishCommand(fragment.lastCmdType)

        // 清空上次指令
        fragment.lastCmdType = null
    }
}
