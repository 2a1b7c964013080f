/*
 * Shows a tip as a full-screen overlay. initSystemBar makes the status bar transparent with dark
 * icons and the navigation bar white. onCreate stretches the window to match the screen over a
 * transparent background, and the close icon finishes the activity.
 */
package com.gw.tsp.module_serve.activity

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.databinding.ServeActivityAirSuspensionTipBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/serve/AirSuspensionTipActivity")
class AirSuspensionTipActivity :
    BaseActivity<ServeActivityAirSuspensionTipBinding>(ServeActivityAirSuspensionTipBinding::inflate) {

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.ui_white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen window over a transparent background
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // With a transparent window background, the previous screen shows through wherever the
        // layout draws nothing.
        window.setBackgroundDrawableResource(R.color.transparent)

        // Tapping ivClose finishes the activity and returns to the screen below it on the back
        // stack.
        viewBinding.ivClose.setOnClickListener { finish() }
    }

    companion object {
        /**
         * Compile-time constant, readable as AirSuspensionTipActivity.DEFAULT_TYPE without an
         * instance.
         */
        const val DEFAULT_TYPE = 0
    }
}
