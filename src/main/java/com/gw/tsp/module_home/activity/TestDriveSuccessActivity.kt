/*
 * Shows a success screen after a booking. onCreate reads the vehicle model and a display mode from
 * the launching intent's extras, then fills the title and message views to match that mode. The
 * finish button gets a ViewClickHandler built from this activity and the value 2.
 */
package com.gw.tsp.module_home.activity

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_common.widget.ViewClickHandler
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.databinding.HomeActivityTestdriveSuccessBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/home/TestDriveSuccessActivity")
class TestDriveSuccessActivity : BaseActivity<HomeActivityTestdriveSuccessBinding>(HomeActivityTestdriveSuccessBinding::inflate) {

    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var vehicleModel = ""
    /**
     * Display mode. "DRIVE" shows the booking text with the model name, and "ORDER" shows the
     * order text. Any other value leaves both views with whatever text the layout gives them.
     */
    private var showType = "DRIVE"
    override fun initSystemBar() {
        ImmersionBar.with(this).run {
            transparentStatusBar()
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            navigationBarColor(R.color.ui_white).navigationBarDarkIcon(true)
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            vehicleModel = it.getString("vehicle_model", "")
            showType = it.getString("SHOWTYPE", "DRIVE")
        }
        titleView = viewBinding.tvSuccess
        messageView = viewBinding.tvModel

        // Built before the mode check, so with no vehicle_model extra the model part of the
        // sentence is just empty.
        val content = "恭喜您成功预约体验示例" + vehicleModel + "卡车"
        if (showType == "DRIVE") {
            titleView?.setText("预约成功")
            messageView?.setText(content)
        } else if (showType == "ORDER") {
            titleView?.setText("订购成功")
            messageView?.setText("将有专业销售顾问与您联系，请保持手机畅通")
        }

        viewBinding.tvFinish.setOnClickListener(ViewClickHandler(this, 2))
    }

}
