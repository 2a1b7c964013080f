/*
 * Takes the data id returned by the server and stores it on the activity, where the face-verify
 * lookup later reads it. It then submits that id together with the entered name and ID number.
 */
package com.gw.tsp.module_mine.activity

import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.module_mine.bean.DataIdResult
import com.gw.tsp.module_mine.bean.UploadIDInfoBean

class DataIdResultAction(private val activity: RealNameAuthenticationActivity) : (DataIdResult?) -> Unit {
    override fun invoke(result: DataIdResult?) {
        if (result != null) {
            activity.dataId = result.dataId
            // The bean is built only when both the config model and its appId are non-null;
            // otherwise, as with a null result, nothing is submitted.
            val uploadIDInfoBean = BaseConfigUtil.configModel?.appId?.let {
                UploadIDInfoBean(
                    it, activity.dataId, activity.name, activity.idNumber,
                    "/",
                    "1"
                )
            }
            if (uploadIDInfoBean != null) {
                activity.realNameViewModel.submitInfo(uploadIDInfoBean)
            }
        }
    }
}
