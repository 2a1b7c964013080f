/*
 * Shows the road rescue screen, reachable through its ARouter path, with the layout binding
 * inflated by the base activity. initSystemBar styles the system bars, and onCreate routes the
 * title bar's back button through TitleBarBackListener and gives the call-rescue button an empty
 * click listener.
 */
package com.gw.tsp.module_serve.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.databinding.ServeActivityRoadAccidentRescueBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * description:道路救援页面
 *
 */
@Route(path = "/serve/RoadAccidentRescueActivity")
class RoadAccidentRescueActivity: BaseActivity<ServeActivityRoadAccidentRescueBinding>(
    inflater = ServeActivityRoadAccidentRescueBinding::inflate
){
    /**
     * fitsSystemWindows pads the content so it sits below the transparent status bar, and dark
     * font and icons keep the bars readable on the white background.
     */
    override fun initSystemBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .navigationBarColor(R.color.ui_white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.setOnTitleBarListener(
            TitleBarBackListener(
                this@RoadAccidentRescueActivity
            )
        )

        // Clicks are consumed without any action
        viewBinding.itemRoadAccidentRescueInfo.tvCallRescue.setOnClickListener { }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
