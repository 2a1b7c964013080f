/*
 * Order detail screen reached through its ARouter path. It inflates
 * MineActivityOrderDetailsBinding, sets a transparent status bar with dark text over a white
 * navigation bar, and makes the title bar's left button close the activity.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.databinding.MineActivityOrderDetailsBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

/**
 *@Description:订单详情
 */
@Route(path = "/mine/OrderDetailsActivity")
class OrderDetailsActivity : BaseActivity<MineActivityOrderDetailsBinding>(MineActivityOrderDetailsBinding::inflate) {


    override fun initSystemBar() {
        ImmersionBar.with(this).run {
            transparentStatusBar()
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the left click does anything; the title and right clicks are left empty.
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }
        })
    }
}
