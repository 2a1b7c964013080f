/*
 * Shows the current user's immediate-order list and opens an order's detail screen when one is
 * tapped. onCreate reads the user id from XKeyValue, builds the title bar and list, then starts
 * the first load through the view model. Each LiveData result goes through convertActivityResult
 * together with a BuyNowOrderListHandler, which picks the empty or content state and refills the
 * adapter. The show* overrides switch the state layout between content, loading, empty and
 * network-error views, and the error view's retry repeats the initial load.
 */
package com.gw.tsp.module_mine.activity

import android.annotation.SuppressLint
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
import com.gw.tsp.module_mine.adapter.BuyNowOrderAdapter
import com.gw.tsp.module_mine.databinding.MineActivityBuyNowOrderBinding
import com.gw.tsp.module_mine.viewmodel.BuyNowOrderViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

@Route(path = "/mine/BuyNowOrderActivity")
class BuyNowOrderActivity : BaseActivity<MineActivityBuyNowOrderBinding>({MineActivityBuyNowOrderBinding.inflate(it)}) {
    private val viewModel by viewModels<BuyNowOrderViewModel>()
    var adapter: BuyNowOrderAdapter? = null
    private var userId = ""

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

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same id is reused by the network-error retry, so it is read once here.
        userId = XKeyValue.getString("user_id")

        viewBinding.titleBar.titleView.text = "立即订购订单"
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View?) {
                finish()
            }

            override fun onTitleClick(titleBar: View?) {
            }

            override fun onRightClick(titleBar: View?) {
            }
        })

        viewBinding.buyNowRecyclerView.run {
            layoutManager = LinearLayoutManager(this@BuyNowOrderActivity)
            // Inside run, adapter means the RecyclerView's adapter, so also copies the new
            // instance into the activity field that the click listener and BuyNowOrderListHandler
            // read.
            adapter = BuyNowOrderAdapter().also {
                this@BuyNowOrderActivity.adapter = it
            }
        }

        // This must follow the adapter setup above, or the safe call would skip it and taps would
        // do nothing.
        adapter?.onItemClickListener = (object : BuyNowOrderAdapter.OnItemClickListener{
            override fun onItemClick(v: View?, position: Int) {
                // Taps that ClickUtil reports as fast repeats are ignored, so quick double taps do
                // not open the detail screen twice.
                if (!ClickUtil.isFastClick()) {
                    ARouter.getInstance()
                        .build("/mine/BuyNowOrderDetailActivity")
                        .withSerializable("OrderDetail", adapter?.items?.get(position))
                        .navigation()
                }
            }
        })

        // The handler reads the adapter field, so it is registered after the list setup.
        viewModel.buyNowOrderLiveData.observe(this) {
            convertActivityResult(it, BuyNowOrderListHandler(this))
        }
        startTime()
        viewModel.getBuyNowOrder(userId)

    }

    override fun showContent() {
        super.showContent()
        viewBinding.mineBuyNowOrderStateLayout.showContent()
    }

    override fun showDarkMomentLoad() {
        super.showDarkMomentLoad()
        viewBinding.mineBuyNowOrderStateLayout.showLoading()
    }

    @SuppressLint("SetTextI18n")
    override fun showEmpty() {
        super.showEmpty()
        viewBinding.mineBuyNowOrderStateLayout.showEmpty().run {
            setText(R.id.message, R.string.empty_message1)
            setText(R.id.message2, R.string.empty_message2)
            // Tapping the second empty-state message opens MainActivity with current_tag set to
            // "home".
            setOnClickListener(R.id.message2) {
                ARouter.getInstance()
                    .build("/app/MainActivity")
                    .withString("current_tag", "home")
                    .navigation()
            }
        }
    }

    override fun showNetError() {
        super.showNetError()
        // Retry repeats the exact startTime and getBuyNowOrder calls made in onCreate.
        viewBinding.mineBuyNowOrderStateLayout.showNetError().setOnClickListener(R.id.rl_no_network) {
            startTime()
            viewModel.getBuyNowOrder(userId)
        }
    }

    companion object {
        private const val startPage = 0
    }
}
