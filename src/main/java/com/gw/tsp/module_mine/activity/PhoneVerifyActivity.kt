/*
 * Runs a phone-verification screen: one button sends a code, another submits, and a hint line
 * offers a tappable link that dials a customer-service number read from the app config. Both
 * buttons share PhoneVerifyClickListener, told apart by the number passed to it. A countdown bound
 * to sendCodeText is created at the end of onCreate, paused in onPause while running, restarted in
 * onResume if paused, and stopped in onDestroy.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_common.utli.CallPhoneUtil
import com.gw.tsp.lib_common.utli.CountDownTimerUtil
import com.gw.tsp.lib_common.utli.SpanUtils
import com.gw.tsp.lib_countdowntimer.CountDownTimerSupport
import com.gw.tsp.lib_countdowntimer.TimerState
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.databinding.MineActivityPhoneVerifyBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

@Route(path = "/mine/PhoneVerifyActivity")
class PhoneVerifyActivity : BaseActivity<MineActivityPhoneVerifyBinding>(MineActivityPhoneVerifyBinding::inflate) {

    var countDownTimerSupport: CountDownTimerSupport? = null

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar() //接全面屏幕时，使顶部区域透明
            .fitsSystemWindows(true)
            .statusBarDarkFont(true) // 深色状态栏字体
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.apply {
            titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onTitleClick(view: View?) {}

                override fun onRightClick(view: View?) {}

                override fun onLeftClick(view: View?) {
                    finish()
                }
            })

            // the second argument selects which click action runs
            sendCodeText.setOnClickListener(
                PhoneVerifyClickListener(
                    this@PhoneVerifyActivity,
                    0
                )
            )
            submitText.setOnClickListener(
                PhoneVerifyClickListener(
                    this@PhoneVerifyActivity,
                    1
                )
            )

            // Builds the hint from two segments and sets the click span right after the
            // customer-service segment, so tapping that part runs
            // contactCustomerServiceClickableSpan.
            SpanUtils.with(hintText)
                .append("收不到验证码？")
                .append("请联系客服")
                .setClickSpan(contactCustomerServiceClickableSpan)
                .create()
        }
        // Bound to sendCodeText only after the binding is set up. The lifecycle methods below
        // null-check it because it is assigned here.
        countDownTimerSupport = CountDownTimerUtil.initCountDownTimer(this, viewBinding.sendCodeText)
    }

    /**
     * A property initializer, so it already exists when onCreate uses it, even though it is
     * declared below onCreate.
     */
    private val contactCustomerServiceClickableSpan = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // Draws the link in the app's blue with no underline instead of the default link
            // style.
            ds.color = ContextCompat.getColor(this@PhoneVerifyActivity, R.color.color_blue_4768F3)
            ds.isUnderlineText = false // 去除下划线
        }

        override fun onClick(widget: View) {
            // If configModel, pageMy, tel or number is null, no number is found and dialPhone
            // is not called.
            var customerServicePhone: String? = null
            BaseConfigUtil.configModel?.apply {
                customerServicePhone = pageMy?.tel?.number
            }
            customerServicePhone?.let { CallPhoneUtil.dialPhone(this@PhoneVerifyActivity, it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown when the screen is destroyed, so it does not keep running after the
        // activity is gone.
        countDownTimerSupport?.stop(true)
    }

    override fun onPause() {
        super.onPause()
        countDownTimerSupport?.apply {
            // Pauses only a running countdown: the timer is cancelled, purged and dropped, and
            // state set to PAUSE so onResume knows to restart it. A countdown that has finished or
            // never started is left alone.
            if (timer != null && state == TimerState.START) {
                timer?.cancel()
                timer?.purge()
                timer = null
                state = TimerState.PAUSE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        countDownTimerSupport?.apply {
            // Restarts only a countdown that onPause paused, never one that finished or was never
            // started.
            if (state == TimerState.PAUSE) {
                start()
            }
        }
    }
}
