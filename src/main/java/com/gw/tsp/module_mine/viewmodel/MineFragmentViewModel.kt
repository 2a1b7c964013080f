/*
 * Serves the mine screen with two requests through requestHttp, each publishing its ApiResult to
 * its own SingleLiveEvent. getIdentityInfo reads the user's identity from the URL in the
 * configured identity module. loginWithQRCode posts a sequence number and action to a fixed path
 * under the base URL.
 */
package com.gw.tsp.module_mine.viewmodel

import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_base.constants.UrlConstant
import com.gw.tsp.lib_base.extend.requestHttp
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.gw.tsp.module_mine.api.MineApiService
import com.gw.tsp.module_mine.bean.IdentityInfoBean
import com.gw.tsp.module_mine.repository.MineRepository
import com.obvevel.lib_db.model.ModuleIdentityModel

class MineFragmentViewModel : BaseViewModel() {

    private val mineRepository = MineRepository()

    val identityInfoLiveData = SingleLiveEvent<ApiResult<IdentityInfoBean>>()
    val loginQRCodeLiveData = SingleLiveEvent<ApiResult<Any>>()


    /**
     * Read once when the view model is built, so a config loaded later is not seen. If the module
     * is null, toString turns the URL into the text "null".
     */
    private val moduleIdentity = BaseConfigUtil.configModel?.moduleIdentity
    /**
     * Captured at construction; the QR login URL is this value plus a fixed relative path.
     */
    private val baseUrl = UrlConstant.baseUrl

    override fun getPageName(): String =
        "mine"

    fun getIdentityInfo() {
        requestHttp(
            { (mineRepository.service as MineApiService).getUserIdentity( moduleIdentity?.urlIsUserIdentity.toString() ) },
            identityInfoLiveData
        )
    }


    /**
     * Both arguments are sent unchanged as request body fields named seqNo and action, and the
     * outcome goes to loginQRCodeLiveData.
     */
    fun loginWithQRCode(seqNo: String, action: String) {
        requestHttp(
            {
                (mineRepository.service as MineApiService).postRequest(
                    baseUrl + "v1.0/huService/loginWithHUQrcode",
                    mineRepository.getRequestBody(
                        "seqNo" to seqNo,
                        "action" to action)
                )
            }, loginQRCodeLiveData
        )

    }
}
