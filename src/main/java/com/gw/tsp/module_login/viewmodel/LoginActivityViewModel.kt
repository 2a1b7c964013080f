/*
 * Login-screen view model that sends the account's network requests and publishes each result to
 * observers. Every public method hands requestHttp a lambda that casts the repository's service to
 * LoginApiService, builds a URL from either the shared baseUrl or the configured account model,
 * and makes one call. Each method reports into its own event field, which the screen observes.
 * Form-style bodies come from loginRepository.getRequestBody key/value pairs, while the DTO-based
 * calls pass their request objects straight through.
 */
package com.gw.tsp.module_login.viewmodel

import com.gw.tsp.lib_base.base.BaseViewModel
import com.gw.tsp.lib_base.bean.AccountProtocolDTO
import com.gw.tsp.lib_base.constants.UrlConstant
import com.gw.tsp.lib_base.extend.requestHttp
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_common.bean.QueryUserProtocolReq
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.lib_network.utils.SingleLiveEvent
import com.gw.tsp.module_login.api.LoginApiService
import com.gw.tsp.module_login.bean.AccessTokenResult
import com.gw.tsp.module_login.bean.CheckSMSCodeDTO
import com.gw.tsp.module_login.bean.CheckUnfinishedOrderBean
import com.gw.tsp.module_login.bean.LoginResultBean
import com.gw.tsp.module_login.bean.LoginWithSmsResultBean
import com.gw.tsp.module_login.bean.SignUserProtocolReq
import com.gw.tsp.module_login.repository.LoginRepository
import com.obvevel.lib_db.model.ModuleAccountModel

class LoginActivityViewModel : BaseViewModel() {

    private val loginRepository: LoginRepository = LoginRepository()
    /**
     * One event per request type, so an observer can tell which call a result belongs to without
     * inspecting the payload.
     */
    var loginLiveData = SingleLiveEvent<ApiResult<LoginResultBean>>()
    var loginWithMsgLiveData = SingleLiveEvent<ApiResult<LoginWithSmsResultBean>>()
    var sendMsgCodeLiveData = SingleLiveEvent<ApiResult<String>>()
    var accessTokenLiveData = SingleLiveEvent<ApiResult<AccessTokenResult>>()
    var cancelAccountLiveData = SingleLiveEvent<ApiResult<Any>>()
    var checkUnfinishedOrderLiveData = SingleLiveEvent<ApiResult<CheckUnfinishedOrderBean>>()
    var accountProtocolLiveData = SingleLiveEvent<ApiResult<MutableList<AccountProtocolDTO>>>()
    var signProtocolLiveData = SingleLiveEvent<ApiResult<Any>>()
    var checkMsgCodeLiveData = SingleLiveEvent<ApiResult<String>>()


    /**
     * Read once when the view model is built, so a configuration loaded or replaced later is not
     * seen by the URL lookups below.
     */
    private val moduleAccount: ModuleAccountModel? = BaseConfigUtil.configModel?.moduleAccount
    /**
     * Captured at construction, like moduleAccount, and prefixed to the fixed endpoint paths used
     * by most methods.
     */
    private val baseUrl = UrlConstant.baseUrl

    /**
     * 校验验证码
     */
    fun checkSMSCode(checkSMSCodeDTO: CheckSMSCodeDTO) {
        // The DTO is sent as the request object unchanged, and the result arrives on
        // checkMsgCodeLiveData.
        requestHttp(service = {
            (loginRepository.getService() as LoginApiService).checkSmsCode("${baseUrl}v1.0/userAuthService/checkSMSCode", checkSMSCodeDTO)
        }, state = checkMsgCodeLiveData)
    }

    /**
     * 登录（密码或验证码）
     */
    fun login(account: String, userType: String, accountType: Int, clientType: Int, verificationCode: String) {
        // The endpoint comes from the account configuration rather than baseUrl, and all five
        // arguments become body fields under their own parameter names.
        requestHttp(service = {
            val url = moduleAccount?.urlLogin.toString()
            val params = loginRepository.getRequestBody(Pair("account", account), Pair("userType", userType), Pair("accountType", accountType),
                Pair("clientType", clientType), Pair("verificationCode", verificationCode))
            (loginRepository.getService() as LoginApiService).loginWithPassword(url, params)
        }, state = loginLiveData)
    }

    /**
     * 使用短信登录
     */
    fun loginWithSms(account: String, countryCode: String, verificationCode: String) {
        // The code argument travels under the key "smsCode", not "verificationCode" as in login.
        requestHttp(service = {
            val params = loginRepository.getRequestBody(Pair("account", account),
                Pair("countryCode", countryCode), Pair("smsCode", verificationCode))
            val url = "${baseUrl}v1.0/userAuthService/loginWithSMS";
            (loginRepository.getService() as LoginApiService).loginWithSms(url, params)
        }, state = loginWithMsgLiveData)
    }

    /**
     * 获取验证码
     */
    fun sendMsgNew(account: String, countryCode: String, cerificationType: Int) {
        // The verification type is sent under the key "type", and the reply is read as a plain
        // string.
        requestHttp(service = {
            (loginRepository.getService() as LoginApiService).postBodyForString(
                "${baseUrl}v1.0/userAuthService/nonLogin/getSMSCode",
                loginRepository.getRequestBody(Pair("account", account),
                    Pair("countryCode", countryCode), Pair("type", cerificationType))
            )
        }, state = sendMsgCodeLiveData)
    }

    /**
     * 获取用户token
     */
    fun getAccessToken(userCode: String) {
        // Only userCode goes in the body, and the endpoint is the configured token URL.
        requestHttp(service = {
            val url = moduleAccount?.urlToken.toString()
            val params = loginRepository.getRequestBody(Pair("userCode", userCode))
            (loginRepository.getService() as LoginApiService).fetchAccessToken(url, params)
        }, state = accessTokenLiveData)
    }

    /**
     * 注销登录
     */
    fun cancelAccount() {
        // A bodyless post to the URL alone, so the call depends on the session the service already
        // carries.
        requestHttp(service = {
            (loginRepository.getService() as LoginApiService).postUrlForObject("${baseUrl}v1.0/cancelAccount")
        }, state = cancelAccountLiveData)
    }

    /**
     * 查询是否有未完成订单
     */
    fun requestCheckUnfinishedOrder() {
        // The endpoint is the configured urlCanDelete, with no parameters sent.
        requestHttp(service = {
            (loginRepository.getService() as LoginApiService).fetchUnfinishedOrder(moduleAccount?.urlCanDelete.toString())
        }, state = checkUnfinishedOrderLiveData)
    }

    /**
     * 根据用户账号查询账号是否有订立相关协议
     */
    fun queryUserProtocol(queryUserProtocolReq: QueryUserProtocolReq) {
        // The request object is posted as is, and the reply is a list of protocol records.
        requestHttp(service = {
            (loginRepository.getService() as LoginApiService).queryUserProtocols("${baseUrl}v1.0/protocols/latest/batch", queryUserProtocolReq)
        }, state = accountProtocolLiveData)
    }


    /**
     * 批量用户签订协议
     */
    fun batchSignUserProtocol(signUserProtocolReqList: MutableList<SignUserProtocolReq>) {
        // The whole list goes out in one request rather than one call per protocol.
        requestHttp(service = {
            (loginRepository.getService() as LoginApiService).signUserProtocols("${baseUrl}v1.0/protocols/sign/batch", signUserProtocolReqList)
        }, state = signProtocolLiveData)
    }

    /**
     * Fixed name this view model reports as its page.
     */
    override fun getPageName(): String = "LoginActivity"
}
