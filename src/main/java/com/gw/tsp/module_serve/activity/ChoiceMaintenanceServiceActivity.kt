/*
 * Static screen for choosing a maintenance service. onCreate styles the free-first-maintenance
 * checkbox and the price texts, makes the title bar's back action close the screen, and hands the
 * next button to a shared menu click handler. It loads no data, and every shown value is a fixed
 * string.
 */
package com.gw.tsp.module_serve.activity

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.module_ui.util.DrawUtil
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_common.utli.SpanUtils
import com.gw.tsp.module_home.fragment.MenuClickListener
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.databinding.ServeActivityChoiceMaintenanceServiceBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

@Route(path = "/serve/ChoiceMaintenanceServiceActivity")
class ChoiceMaintenanceServiceActivity :
    BaseActivity<ServeActivityChoiceMaintenanceServiceBinding>(ServeActivityChoiceMaintenanceServiceBinding::inflate) {

    override fun initSystemBar() {
        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            // fitsSystemWindows(true) pads the content below the status bar rather than drawing
            // under it.
            fitsSystemWindows(true)
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.tvPrice.paint.isFakeBoldText = true

        SpanUtils.with(viewBinding.cbFirstMaintenance).run {
            append("首次保养 ")
            // Only this second span is coloured, and the spaces keep the two parts apart.
            append(" 免费").setForegroundColor(ContextCompat.getColor(this@ChoiceMaintenanceServiceActivity, R.color.color_FF4400))
            create()
        }

        SpanUtils.with(viewBinding.tvPrice).run {
            // Sizes are converted from dp to px for setFontSize, giving a 10dp currency sign
            // beside a 24dp amount.
            append("¥ ").setFontSize(DrawUtil.dpToPx(this@ChoiceMaintenanceServiceActivity, 10F).toInt())

            append("0.00").setFontSize(DrawUtil.dpToPx(this@ChoiceMaintenanceServiceActivity, 24F).toInt())
            create()
        }

        // OR-ing in the flag adds strikethrough while keeping the paint's existing flags.
        viewBinding.tvPriceInvalid.paint.flags = viewBinding.tvPriceInvalid.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            // Only the left (back) action does anything; title and right clicks are ignored.
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {

            }

            override fun onRightClick(view: View?) {

            }
        })

        viewBinding.tvNext.setOnClickListener(MenuClickListener.confirmAppointment)
    }

}
