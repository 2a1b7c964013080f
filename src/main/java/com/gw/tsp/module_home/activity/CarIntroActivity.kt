/*
 * Shows a vehicle introduction web page whose URL, model name and series id come from the intent
 * extras. onCreate stores those extras, wires both bottom buttons to onClick, sets bridge handlers
 * and a scroll listener on the WebView, and then loads the URL last. onClick checks the saved
 * login flag on each tap. It then either opens the test-drive or order page, or opens login and
 * closes this screen.
 */
package com.gw.tsp.module_home.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_common.extension.gone
import com.gw.tsp.lib_common.extension.visible
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.databinding.HomeActivityCarintroBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.jessyan.autosize.utils.ScreenUtils

/**
 * Description: 车型介绍页
 */
@Route(path = "/home/FeaturesIntroPage")
class CarIntroActivity :
    BaseActivity<HomeActivityCarintroBinding>(HomeActivityCarintroBinding::inflate),
    View.OnClickListener {
    private var testDriveView: TextView? = null
    private var orderView: TextView? = null
    var titleBar: TitleBar? = null
    var vehicleModel: String = ""
    var carIntroUrl: String = ""
    var configDetailsUrl: String = ""
    var carSeriesId: Int = 0

    override fun initSystemBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            fitsSystemWindows(false)
            statusBarDarkFont(true)
            navigationBarColor(R.color.ui_white)
            navigationBarDarkIcon(true)
        }.init()
        // With a transparent status bar and fitsSystemWindows(false), the layout draws under the
        // status bar, so the title bar is padded down by the status bar height to keep its
        // contents visible.
        viewBinding.titleBar.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)
    }

    override fun onClick(v: View?) {
        // Read on every tap, so a login made after this screen opened is seen here.
        val isLogin = XKeyValue.getBoolean("isLogin", false)
        when (v?.id) {
            R.id.tv_testdrive -> {
                // 立即试驾
                if (isLogin) {
                    // Passes the home_select string resource as vehicle_model, not the model this
                    // page was opened with.
                    ARouter.getInstance().build("/home/TestDrivePage")
                        .withString(
                            "vehicle_model",
                            resources.getString(R.string.home_select)
                        ).navigation()
                } else {
                    // Not logged in: open login and finish this screen, so it is not left in the
                    // back stack behind the login page.
                    ARouter.getInstance().build("/login/LoginActivity").navigation()
                    finish()
                }
            }
            R.id.tv_order -> {
                // 立即预约
                if (isLogin) {
                    // carSeriesId is DEFAULT_FLAG (0) when the car_series_id extra was absent.
                    ARouter.getInstance().build("/home/OrderNowPage")
                        .withInt("car_series_id", carSeriesId)
                        .withString("vehicle_model", vehicleModel)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/login/LoginActivity").navigation()
                    finish()
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            it.getInt("has_model", DEFAULT_FLAG)
            carSeriesId = it.getInt("car_series_id", DEFAULT_FLAG)
            vehicleModel = it.getString("vehicle_model", "")
            carIntroUrl = it.getString("car_intro", "")
            configDetailsUrl = it.getString("car_config_details", "")
        }

        testDriveView = viewBinding.tvTestdrive
        orderView = viewBinding.tvOrder
        testDriveView!!.setOnClickListener(this)
        orderView!!.setOnClickListener(this)

        titleBar = viewBinding.titleBar
        titleBar!!.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(titleBar: View?) {

            }

            override fun onRightClick(titleBar: View?) {

            }

            override fun onLeftClick(titleBar: View?) = finish()
        })
        viewBinding.tvOrder.text = resources.getString(R.string.home_order_now)
        viewBinding.webView.apply {
            // Pass the vehicle model to the page's "title" handler
            callHandler("title", vehicleModel, CarIntroCallback.INSTANCE)
            // Both bridge handlers use the same handler class and differ only by the index passed:
            // 0 for showConfig and 1 for jump.
            registerHandler("showConfig", BridgeCallHandler(this@CarIntroActivity, 0))
            registerHandler("jump", BridgeCallHandler(this@CarIntroActivity, 1))
            setOnScrollChangeListener(TitleBarScrollListener(this@CarIntroActivity))
        }

        // Checked only here in onCreate; the row does not update if login state changes while this
        // screen stays open.
        if (!XKeyValue.getBoolean("isLogin", false)) {
            viewBinding.llTestDrive.gone()
        } else {
            viewBinding.llTestDrive.visible()
        }
        viewBinding.webView.apply {
            // Lets the WebView load some http content within an https page, under the platform's
            // compatibility rules.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            loadUrl(carIntroUrl)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
