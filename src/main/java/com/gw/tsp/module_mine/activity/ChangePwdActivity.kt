/*
 * A routed screen with the same system-bar styling as its sibling. Its title bar's left button
 * finishes the activity, and the other title bar clicks are ignored. The view binding comes from
 * the inflate function passed to the base activity.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.databinding.MineActivityChangePwdBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

/**
 * Callers open this screen through ARouter with this path rather than the class.
 */
@Route(path = "/mine/ChangePwdActivity")
class ChangePwdActivity : BaseActivity<MineActivityChangePwdBinding>(MineActivityChangePwdBinding::inflate) {

    override fun initSystemBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            // With fitsSystemWindows on, the layout is padded below the transparent status bar
            // instead of drawing under it.
            fitsSystemWindows(true)
            // Dark status bar text and dark navigation icons keep them readable on the white
            // navigation bar and light content.
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            // Closes the screen from the title bar.
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {}

            override fun onRightClick(view: View?) {}
        })
    }

}
