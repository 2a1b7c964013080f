/*
 * Displays the screen inflated from MineActivityBindingWxBinding under white system bars with dark
 * icons. Its only behavior is on the title bar: the left button finishes the activity, while taps
 * on the title and the right button do nothing.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.databinding.MineActivityBindingWxBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

@Route(path = "/mine/BindingWxActivity")
class BindingWxActivity :
    BaseActivity<MineActivityBindingWxBinding>(MineActivityBindingWxBinding::inflate) {
    override fun initSystemBar() {
        // fitsSystemWindows(true) pads the content below the status bar, so the title bar needs no
        // manual offset.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener has empty bodies for the title and right clicks, so only the left click has
        // an effect.
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(v: View?) {}
            override fun onRightClick(v: View?) {}
            override fun onLeftClick(v: View?) {
                finish()
            }
        })
    }

    companion object {

    }
}
