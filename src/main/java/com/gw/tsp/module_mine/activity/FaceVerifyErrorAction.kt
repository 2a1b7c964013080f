/*
 * Closes the loading dialog and shows a face-verification error in a dialog whose single confirm
 * button dismisses it.
 */
package com.gw.tsp.module_mine.activity

import com.gw.tsp.lib_common.dialog.CommonDialog
import com.gw.tsp.lib_network.state.ApiResult

class FaceVerifyErrorAction(private val activity: RealNameAuthenticationActivity) : (ApiResult.Error) -> Unit {
    override fun invoke(result: ApiResult.Error) {
        activity.dismissLoadingDialog()
        // A null message skips the dialog, so the only visible effect is the loading dialog
        // closing.
        result.message?.also {
            CommonDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(it)
                .setPositiveButton("确认") { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
        }
    }
}
