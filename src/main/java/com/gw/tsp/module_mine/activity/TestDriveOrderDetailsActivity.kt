/*
 * Shows one test-drive order. The order passed in the intent extras supplies only the drive id
 * used to request full details from BuyNowOrderViewModel. The activity registers its observer
 * before making the request, and the fetched details are later handed to TestDriveOrderRenderer,
 * which fills the views.
 */
package com.gw.tsp.module_mine.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.bean.TestDriveOrderBean
import com.gw.tsp.module_mine.databinding.MineActivityTestDriveOrderDetailsBinding
import com.gw.tsp.module_mine.viewmodel.BuyNowOrderViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * 试驾订单详情界面
 */
@Route(path = "/mine/TestDriveOrderDetailsActivity")
class TestDriveOrderDetailsActivity :
    BaseActivity<MineActivityTestDriveOrderDetailsBinding>(MineActivityTestDriveOrderDetailsBinding::inflate) {


    /**
     * Set only from the "OrderDetail" extra; null if the extra is absent.
     */
    private var orderDetail: TestDriveOrderBean? = null

    private val viewModel: BuyNowOrderViewModel by viewModels()

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.mine_color_order_bg_top)
            .navigationBarColor(R.color.mine_color_order_bg_bottom)
            .navigationBarDarkIcon(true)
            .init()
    }
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.setOnTitleBarListener(OrderDetailsTitleBarListener(this))
        val bundle = intent.extras
        if (bundle != null) {
            // A missing extra gives null, but an extra of another type throws ClassCastException.
            orderDetail = bundle.getSerializable("OrderDetail") as TestDriveOrderBean?
        }
        // Registered before the request below, so a result posted for this request is not missed.
        viewModel.testDriveOrderDetailsLiveData.observe(
            this,
            ActivityResultObserver(this, 11, TestDriveOrderRenderer(this))
        )
        // With no order or no driveId, nothing is requested and the views stay empty.
        orderDetail?.driveId?.let {
            viewModel.getTestDriveOrderDetails(
                it
            )
        }

    }
}
