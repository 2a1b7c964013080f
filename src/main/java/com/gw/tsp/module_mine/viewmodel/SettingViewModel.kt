/*
 * Backs the settings screen's network calls. Each public method builds a MineApiService call and
 * passes it to requestHttp or requestHttpWithState together with its own SingleLiveEvent, which
 * observers watch for the result. Logout uses a URL taken from the account module config. The
 * SMS-restriction and protocol calls append fixed v1.0 paths to a base URL. Both sources are read
 * once, when the view model is created.
 */
package com.gw.tsp.module_mine.viewmodel

import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_base.bean.AccountProtocolDTO
import com.gw.tsp.lib_base.constants.UrlConstant
import com.gw.tsp.lib_base.extend.requestHttp
import com.gw.tsp.lib_base.extend.requestHttpWithState
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_common.bean.QueryUserProtocolReq
import com.gw.tsp.lib_common.bean.VersionBean
import com.gw.tsp.lib_common.utli.toJson
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.state.ApiResultWithState
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.gw.tsp.module_mine.api.MineApiService
import com.gw.tsp.module_mine.bean.RestrictSMS
import com.gw.tsp.module_mine.repository.MineRepository
import com.obvevel.lib_db.model.ModuleAccountModel

class SettingViewModel: BaseViewModel() {

    private val mineRepository: MineRepository = MineRepository()

    //退出登录
    val loginOutLiveData: SingleLiveEvent<ApiResult<String>> = SingleLiveEvent()
    fun loginOut(token: String) {
        requestHttp(
            {
                // The logout endpoint comes from the account module config, and the repository
                // sends the token as a single "token" entry in the request body.
                mineRepository.getService<MineApiService>().logout(moduleAccount?.urlLogout.toString(),
                    mineRepository.getRequestBody(Pair("token", token)))
            }, loginOutLiveData
        )
    }

    override fun getPageName(): String = ""

    //获取禁用短信初始状态
    val restrictSMSLiveData: SingleLiveEvent<ApiResult<RestrictSMS>> = SingleLiveEvent()
    fun getRestrictSmsStatus() {
        requestHttp(
            {
                // The path is plain string concatenation, so baseUrl needs its trailing slash: a
                // base ending in /api/ gives .../api/v1.0/getRestrictSmsStatus.
                mineRepository.getService<MineApiService>().getRestrictSmsStatus("${baseUrl}v1.0/getRestrictSmsStatus")
            }, restrictSMSLiveData
        )
    }

    // 获取用户协议列表
    var accountProtocolLiveData: SingleLiveEvent<ApiResult<List<AccountProtocolDTO>>> = SingleLiveEvent()
    fun queryUserProtocol(queryUserProtocolReq: QueryUserProtocolReq) {
        requestHttp(
            {
                mineRepository.getService<MineApiService>().queryUserProtocolBatch(
                    "${baseUrl}v1.0/protocols/latest/batch", queryUserProtocolReq)
            }, accountProtocolLiveData
        )
    }

    //修改禁用短信状态
    val updateRestrictSMSLiveData: SingleLiveEvent<ApiResultWithState<Boolean>> = SingleLiveEvent()
    fun updateRestrictSmsStatus(bean: RestrictSMS, state: String?) {
        // Unlike the other calls, this one serializes the whole RestrictSMS bean to JSON and
        // builds the body with the view model's own getRequestBody. The caller's state string is
        // passed through unchanged.
        requestHttpWithState({
            mineRepository.getService<MineApiService>().updateRestrictSmsStatus("${baseUrl}v1.0/updateRestrictSmsStatus",
                getRequestBody(bean.toJson()))
        }, updateRestrictSMSLiveData, state, false)
    }

    val versionLiveDate: SingleLiveEvent<ApiResult<VersionBean>> = SingleLiveEvent()


    /**
     * 使用 model 获取模块接口统一服务地址的对象
     */
    private val moduleAccount: ModuleAccountModel? = BaseConfigUtil.configModel?.moduleAccount

    /**
     * Like moduleAccount above, this is read once at construction, so later changes to the config
     * are not seen by an existing instance.
     */
    private val baseUrl = UrlConstant.baseUrl
}
