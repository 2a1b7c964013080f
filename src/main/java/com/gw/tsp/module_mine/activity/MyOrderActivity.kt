package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_home.fragment.MenuClickListener
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.databinding.MineActivityMyOrderBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

/**
 * ARouter callers must use this path, not the class name.
 */
@Route(path = "/mine/UserOrderPage")
class MyOrderActivity : BaseActivity<MineActivityMyOrderBinding>(MineActivityMyOrderBinding::inflate) {

    /**
     * Initialize system bar: status bar color and mode
     */
    override fun initSystemBar() {
        // fitsSystemWindows keeps content below the transparent status bar, so this screen sets no
        // manual top padding.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
    }

    /**
     * Called when activity is created.
     * Used to initialize views and set up listeners.
     * @param savedInstanceState Bundle containing the activity's previously saved state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set text for buy-now order item
        viewBinding.buynowOrderItem.tvTitle.text = "立即订购订单"
        // Set text for test-drive order item
        viewBinding.historyOrderItem.tvTitle.text = "试驾咨询订单"

        // Set title bar listener
        viewBinding.titleBar.setOnTitleBarListener(object :OnTitleBarListener{
            // The title bar's back action closes this page.
            override fun onLeftClick(view: View?) {
                // Finish the activity
                finish()
            }

            // OnTitleBarListener needs all three callbacks, so a and b stay empty.
            override fun onTitleClick(view: View?) {
                // Not used
            }

            override fun onRightClick(view: View?) {
                // Not used
            }
        })

        // Set click listener for buy-now order item
        viewBinding.buynowOrderItem.rootCopy.setOnClickListener(MenuClickListener.buyNowOrder)
        // Set click listener for test-drive order item
        viewBinding.historyOrderItem.rootCopy.setOnClickListener(MenuClickListener.testDriveOrder)
    }
}
