/*
 * Shows the signed-in user's test drive consultation orders in a list, with a state layout that
 * switches between loading, content, empty and network-error views. onCreate reads the user id
 * once, wires the title bar and the adapter, observes the view model's LiveData, and then requests
 * the orders. Each result replaces the adapter's list, or shows the empty view when there are no
 * orders. The network-error view's retry repeats the same startTime-then-fetch sequence as
 * onCreate, using the stored userId.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.ClickUtil
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.adapter.TestDriveOrderAdapter
import com.gw.tsp.module_mine.bean.TestDriveOrderBean
import com.gw.tsp.module_mine.databinding.MineActivityBuyNowOrderBinding
import com.gw.tsp.module_mine.viewmodel.BuyNowOrderViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import me.simple.nsv.IStateView

@Route(path = "/mine/TestDriveOrderActivity")
class TestDriveOrderActivity : BaseActivity<MineActivityBuyNowOrderBinding>(MineActivityBuyNowOrderBinding::inflate) {
    val viewModel: BuyNowOrderViewModel by viewModels()
    private var adapter: TestDriveOrderAdapter? = null
    /**
     * Set once in onCreate and reused by the network-error retry, so a retry always fetches for
     * the same user.
     */
    private var userId: String = ""

    companion object {
        const val defaultIndex = 0
    }

    override fun initSystemBar() {
        ImmersionBar.with(this).transparentStatusBar()
            .fitsSystemWindows(true)
            .statusBarDarkFont(true).statusBarColor(R.color.mine_color_order_bg_top)
            .navigationBarColor(R.color.mine_color_order_bg_bottom)
            .navigationBarDarkIcon(true).init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = XKeyValue.getString("user_id")

        viewBinding.titleBar.setTitle("试驾咨询订单")
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {}

            override fun onRightClick(view: View?) {}
        })

        viewBinding.buyNowRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = TestDriveOrderAdapter()
        viewBinding.buyNowRecyclerView.adapter = adapter
        adapter?.itemClickListener = (object : TestDriveOrderAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Taps that ClickUtil reports as fast clicks are dropped, so repeated taps do not
                // open several details pages.
                if (ClickUtil.isFastClick()) return
                val item = adapter?.testDriveOrders?.get(position)
                // Only orders in drive state "2" open the details page
                if (item?.driveState == "2") {
                    ARouter.getInstance()
                        .build("/mine/TestDriveOrderDetailsActivity")
                        .withSerializable("OrderDetail", item)
                        .navigation()
                }
            }
        })

        // Only the success lambda passed to convertActivityResult is given here; other outcomes
        // are left to that extension.
        viewModel.testDriveOrderLiveData.observe(this) { result -> convertActivityResult(result, { orders: List<TestDriveOrderBean>? ->
            if (orders.isNullOrEmpty()) {
                showEmpty()
            } else {
                showContent()
                adapter?.let {
                    // The identity check matters: if orders were the adapter's own list, clear()
                    // would empty it before addAll copied it. With 3 shared items, the list would
                    // end up with 0.
                    if (orders !== it.testDriveOrders) {
                        it.testDriveOrders.apply {
                            clear()
                            addAll(orders)
                        }
                    }
                    // Called even when the list was not copied, so the rows always redraw after a
                    // successful result.
                    it.notifyDataSetChanged()
                }
            }
        }) }

        // Runs in the same order as the retry in showNetError, with startTime before the fetch.
        startTime()
        viewModel.getTestDriveOrder(userId)
    }

    override fun showContent() {
        super.showContent()
        viewBinding.mineBuyNowOrderStateLayout.showContent()
    }

    override fun showDarkMomentLoad() {
        super.showDarkMomentLoad()
        viewBinding.mineBuyNowOrderStateLayout.showLoading()
    }

    override fun showEmpty() {
        super.showEmpty()
        val stateView: IStateView = viewBinding.mineBuyNowOrderStateLayout.showEmpty()
        stateView.setText(R.id.message, R.string.empty_message1)
        stateView.setText(R.id.message2, R.string.empty_message2)
        // The second message works as a link back to the main screen, with current_tag set to
        // "home".
        stateView.setOnClickListener(R.id.message2) {
            ARouter.getInstance().build("/app/MainActivity")
                .withString("current_tag", "home")
                .navigation()
        }
    }

    override fun showNetError() {
        super.showNetError()
        // Retry does not rebuild the adapter. The observer registered in onCreate receives the new
        // result.
        viewBinding.mineBuyNowOrderStateLayout.showNetError().setOnClickListener(R.id.rl_no_network) {
            startTime()
            viewModel.getTestDriveOrder(userId)
        }
    }
}
