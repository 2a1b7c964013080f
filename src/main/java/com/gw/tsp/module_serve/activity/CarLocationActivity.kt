/*
 * Shows the screen that ARouter opens at "/serve/CarLocationActivity", with its layout from the
 * inflated view binding. initSystemBar makes the status bar transparent with dark icons and colors
 * the navigation bar with R.color.ui_white. onCreate only wires the title bar, so its left button
 * finishes the activity through CarLocationActivityTitleBarListener.
 */
package com.gw.tsp.module_serve.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.databinding.ServeActivityCarLocationBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/serve/CarLocationActivity")
class CarLocationActivity :
    BaseActivity<ServeActivityCarLocationBinding>(ServeActivityCarLocationBinding::inflate) {
    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.ui_white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.setOnTitleBarListener(CarLocationActivityTitleBarListener(this))
    }


}
