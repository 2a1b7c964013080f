/*
 * Requests a data id from an address formed by joining the configured create-data-id URL and the
 * bind-car flow id. It publishes the result as a one-shot event that the screen observes.
 */
package com.gw.tsp.module_mine.viewmodel

import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_base.extend.requestHttp
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.gw.tsp.module_mine.api.MineApiService
import com.gw.tsp.module_mine.bean.DataIdResult
import com.gw.tsp.module_mine.repository.MineRepository

class RequestDataIdViewModel : BaseViewModel() {
    override fun getPageName(): String =
        ""
    private val repository = MineRepository()
    /**
     * Both config values are read once, at construction.
     */
    private val createDataIdUrl = BaseConfigUtil.configModel?.moduleIdentity?.urlCreateDataId
    private val flowId = BaseConfigUtil.configModel?.moduleBindCar?.bindCarFlowId

    val dataIdLiveData = SingleLiveEvent<ApiResult<DataIdResult>>()

    /**
     * When createDataIdUrl is null, no request is made and no event is posted. flowId is appended
     * as it is, without a check. isShowDlg is passed through to requestHttp.
     */
    fun getDataId(isShowDlg: Boolean) {
        createDataIdUrl?.let {url ->
            requestHttp({
                (repository.service as MineApiService).getDataId("${url}${flowId}")
            }, dataIdLiveData, isShowDlg)
        }
    }
}
