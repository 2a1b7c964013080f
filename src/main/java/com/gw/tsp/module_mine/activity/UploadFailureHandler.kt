/*
 * Handles a failed file upload by hiding the loader and showing a toast with the error; the
 * failure is not counted.
 */
package com.gw.tsp.module_mine.activity

import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_network.state.ApiResult

internal class UploadFailureHandler(private val activity: OpinionSubmitActivity) : (ApiResult.Error) -> Unit {

    override fun invoke(error: ApiResult.Error) {
        activity.dismissLoading()

        ToastUtils.showShort("上传失败: ${error.description}")
    }
}
