/*
 * Shows the details of one buy-now order. It reads an order bean from the launching intent's
 * extras and asks the view model to load full details using that bean's order id. It routes the
 * view model's LiveData through an ActivityResultObserver into a BuyNowOrderRenderer, which fills
 * the views. The observer is attached before the request is made.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.bean.BuyNowOrderBean
import com.gw.tsp.module_mine.databinding.MineActivityBuyNowOrderDetailsBinding
import com.gw.tsp.module_mine.viewmodel.BuyNowOrderViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

@Route(path = "/mine/BuyNowOrderDetailActivity")
class BuyNowOrderDetailsActivity :
    BaseActivity<MineActivityBuyNowOrderDetailsBinding>(MineActivityBuyNowOrderDetailsBinding::inflate) {

    /**
     * Scoped to this activity by viewModels, so the same instance survives configuration changes.
     */
    private val viewModel by viewModels<BuyNowOrderViewModel>()
    /**
     * Stays null when the intent has no extras or no "OrderDetail" entry; then no load is
     * requested.
     */
    private var orderBean: BuyNowOrderBean? = null

    /**
     * Uses a transparent status bar with dark icons and colours that match the order background's
     * top and bottom.
     */
    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.mine_color_order_bg_top)
            .navigationBarColor(R.color.mine_color_order_bg_bottom)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // title
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(titleBar: View?) {}
            override fun onRightClick(titleBar: View?) {}
            override fun onLeftClick(titleBar: View?) {
                finish()
            }
        })
        // The vehicle block's caption is set here in code.
        viewBinding.testDriveInfo.tvInfoTitle.text = "车辆信息"

        // data
        val args = intent.extras
        if (args != null) {
            // A missing key gives null, which the nullable cast keeps; a value of another type
            // throws ClassCastException.
            orderBean =
                args.getSerializable("OrderDetail") as BuyNowOrderBean?
        }
        // Errors are shown as a toast; on success a fresh renderer fills the views and ignores
        // null data.
        viewModel.buyNowOrderDetailsLiveData.observe(
            this, ActivityResultObserver(this, 2, BuyNowOrderRenderer(this))
        )
        // Loads only when both the bean and its orderId are non-null.
        orderBean?.orderId?.let { viewModel.getBuyNowOrderDetails(it) }
    }

    companion object {
        /**
         * Read by the renderer into a local variable.
         */
        const val INITIAL_STATE = 0
    }
}
