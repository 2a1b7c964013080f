/*
 * Settings screen opened through the router path for setting a safety code. It gives the status
 * bar a white background with dark icons. The title bar's left button closes the screen, and the
 * confirm button is handled by an ActivityFinishClickListener built with this activity and the
 * value 3.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.databinding.MineActivitySetSafetyCodeBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

@Route(path = "/mine/SetSafetyCodeActivity")
class SetSafetyCodeActivity :
    BaseActivity<MineActivitySetSafetyCodeBinding>(
        MineActivitySetSafetyCodeBinding::inflate
    ) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initSystemBar() {
        // The status bar is transparent, and fitsSystemWindows(true) keeps the layout from drawing
        // under it.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.setOnTitleBarListener(object :
            OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            // The listener interface requires all three callbacks, so taps on the title and the
            // right button are accepted but do nothing.
            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
            }

        })
        viewBinding.tvConfirm.setOnClickListener(ActivityFinishClickListener(this, 3))

    }

}
