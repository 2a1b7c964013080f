/*
 * Shows a fixed appointment confirmation with styled price text and, on submit, closes itself
 * together with the two earlier booking screens. onCreate builds the text spans, strikes through
 * the old price and wires the title bar's back button to finish. A tap on the appointment button
 * posts a delayed message to finishHandler on the main looper. When the message arrives, the
 * handler closes ChoiceMaintenanceServiceActivity and CarAppointmentRepairActivity through
 * ActivityUtil and then finishes this activity. The click and the close are linked only by that
 * handler and the message code finishMessageWhat.
 */
package com.gw.tsp.module_serve.activity

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.module_ui.util.DrawUtil
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_common.utli.ActivityUtil
import com.gw.tsp.lib_common.utli.SpanUtils
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.databinding.ServeActivityConfirmAppointmentBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

/**
 * ARouter opens this screen by this path string, and the binding is inflated through the inflate
 * reference passed to BaseActivity.
 */
@Route(path = "/serve/ConfirmAppointmentActivity")
class ConfirmAppointmentActivity
    : BaseActivity<ServeActivityConfirmAppointmentBinding>(ServeActivityConfirmAppointmentBinding::inflate) {

    companion object {
        const val DEFAULT_CODE = 0x00000000
    }


    // Message code that finishHandler checks; messages with any other what value are ignored.
    val finishMessageWhat = 0x000003E8
    val finishHandler = @SuppressLint("HandlerLeak")
    // The handler is bound to the main looper, so the finish calls run on the UI thread. A pending
    // message holds a reference to this activity until its delay ends, which is what the
    // suppressed HandlerLeak lint warning is about.
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == finishMessageWhat) {
                // The earlier booking screens are closed before this one, so going back does not
                // land on them.
                ActivityUtil.getInstance().finishActivity(ChoiceMaintenanceServiceActivity::class.java)
                ActivityUtil.getInstance().finishActivity(CarAppointmentRepairActivity::class.java)
                finish()
            }
        }
    }

    /**
     * 沉浸式状态栏设置
     */
    override fun initSystemBar() { //重写这个方法适配沉浸式
        ImmersionBar.with(this).run {
            transparentStatusBar() // 透明状态栏，不写默认透明色
            statusBarDarkFont(true) // true表示黑色字体
            navigationBarColor(R.color.white) // 导航栏颜色，不写默认黑色
            navigationBarDarkIcon(true) // true表示深色图标
            fitsSystemWindows(true) // 使用该属性,必须指定状态栏颜色
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //首次保养（免费）
        SpanUtils.with(viewBinding.tvFirstMaintenance).run {
            append("首次保养 ")
            append("（免费）")
            setForegroundColor(ContextCompat.getColor(this@ConfirmAppointmentActivity, R.color.color_FF4400))
            create()
        }

        //首次保养价格
        SpanUtils.with(viewBinding.tvFirstMaintenancePrice).run {
            append("¥ ")
            // SpanUtils applies each setter to the segment appended just before it, so the
            // currency sign gets 10 dp and the amount 14 dp.
            setFontSize(DrawUtil.dpToPx(this@ConfirmAppointmentActivity, 10f).toInt())
            append("0.00")
            setFontSize(DrawUtil.dpToPx(this@ConfirmAppointmentActivity, 14f).toInt())
            create()
        }

        //预估价格
        SpanUtils.with(viewBinding.tvEstimatedPrice).run {
            append("预估价格：")
            setFontSize(DrawUtil.dpToPx(this@ConfirmAppointmentActivity, 14f).toInt())
            append("¥")
            setFontSize(DrawUtil.dpToPx(this@ConfirmAppointmentActivity, 12f).toInt())
            // This colour and the 12 dp size apply to the "¥" sign, while the label before it
            // keeps its 14 dp size.
            setForegroundColor(ContextCompat.getColor(this@ConfirmAppointmentActivity, R.color.color_FF4400))
            append("0.00")
            setFontSize(DrawUtil.dpToPx(this@ConfirmAppointmentActivity, 18f).toInt())
            // The amount is coloured again because each span setter covers only its own segment.
            setForegroundColor(ContextCompat.getColor(this@ConfirmAppointmentActivity, R.color.color_FF4400))
            create()
        }

        //设置删除线
        viewBinding.tvPriceInvalid.paint.flags = viewBinding.tvPriceInvalid.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        //设置字体加粗
        viewBinding.tvEstimatedPrice.paint.isFakeBoldText = true

        with(viewBinding.titleBar){
            setOnTitleBarListener(object :OnTitleBarListener{
                override fun onLeftClick(view: View?) {
                    finish()
                }
                override fun onTitleClick(v: View?) {}
                override fun onRightClick(view: View?) {}
            })
        }

        //提交预约
        viewBinding.tvAppointment.setOnClickListener {
            // Closing runs 500 ms after the tap, through finishHandler, and is not done directly
            // in the click.
            finishHandler.sendEmptyMessageDelayed(finishMessageWhat, 500L)
        }
    }

}
