/*
 * Confirms an account cancellation with an SMS code. onCreate reads the stored phone, shows it
 * formatted, and registers one observer for each view-model LiveData: kind 0 for send, 1 for check
 * and 2 for cancel. It also starts the resend countdown right away. Completing the split code
 * field hides the keyboard and posts a check request. A successful check calls cancelAccount, and
 * cancel success clears stored login data and opens the result screen.
 */
package com.gw.tsp.module_login.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.CountDownTimerUtil
import com.gw.tsp.lib_common.utli.RegexUtils
import com.gw.tsp.lib_common.widget.SplitEditText
import com.gw.tsp.lib_common.widget.ViewClickHandler
import com.gw.tsp.lib_countdowntimer.CountDownTimerSupport
import com.gw.tsp.module_login.R
import com.gw.tsp.module_login.bean.CheckSMSCodeDTO
import com.gw.tsp.module_login.databinding.LoginCancleAccountMsgCodeBinding
import com.gw.tsp.module_login.viewmodel.LoginActivityViewModel
import com.gyf.immersionbar.ktx.immersionBar
import com.hjq.bar.OnTitleBarListener

@Route(path = "/login/CancleAccountMsgCodeActivity")
class CancleAccountMsgCodeActivity : BaseActivity<LoginCancleAccountMsgCodeBinding>(
    LoginCancleAccountMsgCodeBinding::inflate
) {


    companion object {

        const val defaultIndex: Int = 0
    }

    val loginViewModel: LoginActivityViewModel by viewModels()

    /**
     * Public so the sent-SMS handler can restart it after each send. It is null until onCreate
     * builds it, so callers use safe calls.
     */
    var countDownTimer: CountDownTimerSupport? = null

    /**
     * Empty when no phone is stored. It serves both as the displayed number and as the account in
     * the check request.
     */
    var phoneNumber: String = ""


    override fun initSystemBar() {
        immersionBar {
            transparentStatusBar()
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        phoneNumber = XKeyValue.getString("phone", "")
        XKeyValue.getString("user_id", "")
        // The kind numbers pick the handlers in CancelAccountLiveDataObserver. Any value other
        // than 0 or 1 takes the logout path, so 2 is just one such value.
        loginViewModel.sendMsgCodeLiveData.observe(
            this,
            CancelAccountLiveDataObserver(this, 0)
        )
        loginViewModel.checkMsgCodeLiveData.observe(
            this,
            CancelAccountLiveDataObserver(this, 1)
        )
        loginViewModel.cancelAccountLiveData.observe(
            this,
            CancelAccountLiveDataObserver(this, 2)
        )

        val phoneNumberStr = RegexUtils.formatPhoneNumber(phoneNumber)
        viewBinding.tvPhoneNum.text = phoneNumberStr


        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
            }

            override fun onLeftClick(view: View?) {
                finish()
            }

        })

        viewBinding.tvSendMsgCode.setOnClickListener(ViewClickHandler(this, 5))

        viewBinding.splitEditText.setOnTextInputListener(object : SplitEditText.OnTextInputListener {
            override fun onInputChange(curInputStr: String?, inputNumber: Int) {
            }

            override fun onInputComplete(totalInputStr: String?) {
                // The listener may hand over null or an empty string. Only a non-empty code hides
                // the keyboard and reaches the server.
                if (!TextUtils.isEmpty(totalInputStr)) {

                    hideInput(viewBinding.splitEditText)

                    checkSMSCode(totalInputStr)
                }
            }
        })

        // The countdown runs as soon as the screen opens, before any send response arrives.
        countDownTimer = CountDownTimerUtil.initCountDownTimer(this, viewBinding.tvSendMsgCode)
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the timer here keeps it from ticking against this destroyed screen's text view.
        countDownTimer?.stop(true)
    }

    private fun hideInput(editText: SplitEditText) {

        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    private fun checkSMSCode(smsCode: String?) {

        // The request sends the stored phone as account with a fixed +86 country code. The type
        // value 6 is passed as it stands.
        val checkSMSCodeEntity = CheckSMSCodeDTO().apply {
            this.smsCode = smsCode
            account = phoneNumber
            countryCode = "+86"
            type = 6
        }
        loginViewModel.checkSMSCode(checkSMSCodeEntity)
    }


}
