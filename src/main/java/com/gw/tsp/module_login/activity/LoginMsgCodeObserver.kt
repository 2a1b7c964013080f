/*
 * Turns the results of the SMS login screen's requests into changes on that screen, with the mode
 * given at construction choosing the expected response type and the handling. Modes 0 to 4 handle
 * a phone check, SMS code verification, user identity opening, driver identity opening and sending
 * a code; any other value handles the SMS login itself. Success callbacks run inside the activity,
 * where they store returned values such as safeCode, token and redirectUrl or start its countdown.
 */
package com.gw.tsp.module_login.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_network.base.BaseResponseData
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_login.bean.LoginResultBean

// mode selects which of the activity's results this observer handles
class LoginMsgCodeObserver(val activity: LoginMsgCodeActivity, val mode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            // The phone check only logs its data on success. This is the one branch whose errors
            // reach the user, as a toast of errorMsg; all the others pass an empty onError.
            0 -> with(activity) {
                convertActivityResult(
                    t as ApiResult<BaseResponseData<LoginCheckPhoneResultBean>>,
                    onSuccess = object : SuccessCallback<BaseResponseData<LoginCheckPhoneResultBean>> {
                        override fun invoke(it: BaseResponseData<LoginCheckPhoneResultBean>) {
                            logger.debug("checkPhone data = ${it.datas}")
                        }
                    },
                    onError = {
                        showToast(it.errorMsg)
                    }

                )
            }
            1 -> with(activity) {
                val result = t as ApiResult<BaseResponseData<VerifySmsCodeResultBean>>
                convertActivityResult(
                    result,
                    onSuccess = object : SuccessCallback<BaseResponseData<VerifySmsCodeResultBean>> {
                        override fun invoke(it: BaseResponseData<VerifySmsCodeResultBean>) {

                            logger.debug("verifySmsCode data: ${it.datas}")

                            // Falls back to an empty string when either datas or its safeCode is
                            // null, so safeCode is never left null by this branch.
                            safeCode = it.datas?.safeCode ?: ""
                        }
                    },
                    onError = { }
                )
            }
            2 -> with(activity) {
                convertActivityResult(
                    t as ApiResult<BaseResponseData<OpenUserIdentityResultBean>>,
                    onSuccess = object : SuccessCallback<BaseResponseData<OpenUserIdentityResultBean>> {
                        override fun invoke(it: BaseResponseData<OpenUserIdentityResultBean>) {

                            logger.debug("openUserIdentity data: ${it.datas}")

                            // Both values fall back to empty strings when datas or the field is
                            // null; mode 3 writes the same two activity fields from the driver
                            // response.
                            token = it.datas?.token ?: ""
                            redirectUrl = it.datas?.callbackUrl ?: ""
                        }
                    },
                    onError = { }
                )
            }
            3 -> with(activity) {
                convertActivityResult(
                    t as ApiResult<BaseResponseData<OpenDriverIdentityResultBean>>,
                    onSuccess = object : SuccessCallback<BaseResponseData<OpenDriverIdentityResultBean>> {
                        override fun invoke(it: BaseResponseData<OpenDriverIdentityResultBean>) {

                            logger.debug("openDriverIdentity data: ${it.datas}")

                            token = it.datas?.token ?: ""
                            redirectUrl = it.datas?.callbackUrl ?: ""
                        }
                    },
                    onError = { }
                )
            }
            4 -> with(activity) {
                convertActivityResult(
                    t as ApiResult<BaseResponseData<String>>,
                    onSuccess = object : SuccessCallback<BaseResponseData<String>> {
                        override fun invoke(it: BaseResponseData<String>) {
                            logger.debug("sendMsg data: ${it.datas}")
                            // The countdown starts only after the server accepts the send request,
                            // and it does not start on failure.
                            startCountDown()
                        }
                    },
                    onError = { }
                )
            }
            else -> with(activity) {
                // On success the whole response, not only datas, is passed to smsLoginSuccess, and
                // the userCode is logged first.
                convertActivityResult(
                    t as ApiResult<BaseResponseData<LoginResultBean>>,
                    onSuccess = {
                        logger.info("loginWithSms succeed: ${it.datas?.userCode}")
                        smsLoginSuccess(it)
                    },
                    onError = { }
                )
            }
        }
    }
}
