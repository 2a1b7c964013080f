/*
 * Sends three identity requests through one MineRepository service and publishes each outcome as a
 * one-shot ApiResult event. Every endpoint address comes from moduleIdentity in the app config,
 * read once when the view model is built, so later config changes are not seen. Each public method
 * hands a request block to requestHttp along with its own SingleLiveEvent, which the screen
 * observes.
 */
package com.gw.tsp.module_mine.viewmodel

import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_base.extend.requestHttp
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.gw.tsp.module_mine.api.MineApiService
import com.gw.tsp.module_mine.bean.FaceVerifyResult
import com.gw.tsp.module_mine.bean.UploadIDInfoBean
import com.gw.tsp.module_mine.bean.UploadIDInfoResult
import com.gw.tsp.module_mine.repository.MineRepository

class RealNameAuthViewModel : BaseViewModel() {
    override fun getPageName(): String =
        ""
    private val repository = MineRepository()
    /**
     * Shared by all three requests; may be null, since configModel is nullable.
     */
    private val moduleIdentity = BaseConfigUtil.configModel?.moduleIdentity

    val submitRealNameInfoLiveData = SingleLiveEvent<ApiResult<UploadIDInfoResult>>()
    val faceVerifyResultLiveData = SingleLiveEvent<ApiResult<FaceVerifyResult>>()
    val checkIdentityResultLiveData = SingleLiveEvent<ApiResult<Any>>()

    /**
     * Wraps the ID number as the idNo field of a body built by the repository and sends it to
     * urlCheckIdentity.
     */
    fun checkIdentity(idnum: String) {
        requestHttp({
            (repository.service as MineApiService).checkIdentity(
                moduleIdentity?.urlCheckIdentity.toString(),
                repository.getRequestBody("idNo" to idnum)
            )
        }, checkIdentityResultLiveData)
    }

    /**
     * The address is urlIdentityResult with dataId appended directly, with no separator added:
     * prefix "r/" and dataId "42" give "r/42".
     */
    fun getFaceVerifyResult(dataId: String) {
        requestHttp({
            (repository.service as MineApiService).getFaceVerifyResult(
                "${moduleIdentity?.urlIdentityResult}${dataId}"
            )
        }, faceVerifyResultLiveData)
    }

    /**
     * Sends the whole UploadIDInfoBean as the body, unlike checkIdentity, which builds a body from
     * a single field.
     */
    fun submitInfo(uploadIDInfoBean: UploadIDInfoBean) {
        requestHttp({
                (repository.service as MineApiService).submitInfo(
                    moduleIdentity?.urlSubmitUserIdentity.toString(),
                    uploadIDInfoBean
                )
        }, submitRealNameInfoLiveData)
    }

}
