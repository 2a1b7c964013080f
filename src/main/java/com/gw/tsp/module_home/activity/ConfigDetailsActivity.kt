/*
 * Shows a vehicle configuration web page. onCreate reads the model name and page URL from the
 * intent extras, puts the model name in the title bar text and loads the URL. The title bar's back
 * action finishes the activity.
 */
package com.gw.tsp.module_home.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.databinding.HomeActivityConfigdetailsBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

/**
 * Description: 车型配置单页面
 */
@Route(path = "/home/ConfigDetailsPage")
class ConfigDetailsActivity :
    BaseActivity<HomeActivityConfigdetailsBinding>(HomeActivityConfigdetailsBinding::inflate) {
    var vehicleModel = ""
    var configDetailsUrl = ""

    override fun initSystemBar() {
        // Unlike the introduction page, fitsSystemWindows(true) lets the system inset the layout
        // below the status bar, so no manual title bar padding is applied.
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(true)
            .statusBarDarkFont(true).navigationBarColor(R.color.ui_white)
            .navigationBarDarkIcon(true).init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            vehicleModel = it.getString("vehicle_model", "")
            it.getInt("car_series_id", 0)
            configDetailsUrl = it.getString("car_config_details", "")
        }

        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(titleBar: View?) {

            }

            override fun onRightClick(titleBar: View?) {

            }

            override fun onLeftClick(titleBar: View?) = finish()
        })
        // Without a vehicle_model extra, the title shows only the fixed suffix.
        viewBinding.titleBar.titleView.text = "${vehicleModel}配置详情"
        viewBinding.webView.apply {
            loadUrl(configDetailsUrl)
        }
    }

}
