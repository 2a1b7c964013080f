/*
 * Observes three result streams of UserCarDetailsActivity, chosen by variant: 0 is the car detail
 * load, 1 the rename, and any other value the unbind. Each casts the emitted value to ApiResult
 * and hands it to convertActivityResult with the matching success handler, plus an error toast for
 * rename and unbind.
 */
package com.gw.tsp.module_mine.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_base.bean.UserCarDetailBean
import com.gw.tsp.lib_network.state.ApiResult

class UserCarDetailsObserver(
    private val activity: UserCarDetailsActivity,
    private val variant: Int
) : Observer<Any?> {
    override fun onChanged(v: Any?) {
        when (variant) {
            0 -> {
                activity.apply {
                    // The cast checks only for ApiResult, because the type argument is erased at
                    // runtime and is not verified here.
                    convertActivityResult(
                        v as ApiResult<UserCarDetailBean>,
                        onSuccess = UserCarInfoBinder(activity)
                    )
                }
            }
            1 -> {
                activity.apply {
                    // The edit dialog is closed before the result is handled, whether the rename
                    // succeeded or failed.
                    if (editCarNameDialog?.isShowing == true) {
                        editCarNameDialog!!.dismiss()
                    }
                    convertActivityResult(
                        v as ApiResult<String>,
                        onSuccess = CarNameRenamedHandler(activity),
                        onError = RenameErrorToast
                    )

                }
            }
            else -> {
                activity.apply {
                    if (carUnbindDialog?.isShowing == true) {
                        carUnbindDialog!!.dismiss()
                    }
                    convertActivityResult(
                        v as ApiResult<String>,
                        onSuccess = UnbindSuccessHandler(activity),
                        onError = UnbindErrorToast
                    )

                }
            }
        }
    }
}
