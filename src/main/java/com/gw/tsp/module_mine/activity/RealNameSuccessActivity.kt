/*
 * Displays a result screen routed at /mine/RealNameSuccessActivity, with a light status bar and a
 * white navigation bar. The title bar's left button closes the screen. The two buttons below both
 * hand their clicks to RealNameSuccessClickListener, which tells them apart by the index 0 or 1.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.databinding.MineActivityRealnameSuccessBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

@Route(path = "/mine/RealNameSuccessActivity")
class RealNameSuccessActivity :
    BaseActivity<MineActivityRealnameSuccessBinding>(MineActivityRealnameSuccessBinding::inflate) {

    override fun initSystemBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            // With the status bar made transparent, fitting system windows pads the content so it
            // does not sit underneath the status bar.
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View?) {
                finish()
            }

            override fun onTitleClick(titleBar: View?) {
            }

            override fun onRightClick(titleBar: View?) {
            }

        })
        // Index 0 goes with the back-home button and index 1 with the bind-car button.
        viewBinding.backHome.setOnClickListener(RealNameSuccessClickListener(this, 0))
        viewBinding.tvBindcar.setOnClickListener(RealNameSuccessClickListener(this, 1))
    }
}
