package com.gw.tsp.module_mine.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_mine.bean.DataIdResult
import com.gw.tsp.module_mine.bean.FaceVerifyResult
import com.gw.tsp.module_mine.bean.UploadIDInfoResult

/**
 * action 0 to 2 pick the identity check, data-id and upload handler pairs, and any other value the
 * face-verify pair. Each success action starts the next request, and each error action dismisses
 * the loading dialog.
 */
class RealNameAuthObserver(private val activity: RealNameAuthenticationActivity, private val action: Int) : Observer<ApiResult<Any?>> {
    override fun onChanged(result: ApiResult<Any?>) {
        when (action) {
            // The success and failure handlers are built anew on every emitted result.
            0 -> activity.convertActivityResult(result, RequestDataIdAction(activity), CheckIdentityErrorAction(activity))
            1 -> activity.convertActivityResult(result as ApiResult<DataIdResult?>, DataIdResultAction(activity), DataIdErrorAction(activity))
            2 -> activity.convertActivityResult(result as ApiResult<UploadIDInfoResult?>, UploadIdResultAction(activity), UploadIdErrorAction(activity))
            else -> activity.convertActivityResult(result as ApiResult<FaceVerifyResult?>, FaceVerifyResultAction(activity), FaceVerifyErrorAction(activity))
        }
    }
}
