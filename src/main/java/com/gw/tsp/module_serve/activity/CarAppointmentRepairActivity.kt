/*
 * Shows the screen that ARouter opens at "/serve/CarAppointmentRepairActivity", with its layout
 * from the view binding inflated through BaseActivity. initSystemBar sets a transparent status bar
 * with dark icons and a white navigation bar with dark icons. onCreate bolds firstText, lets the
 * title bar's left button finish the activity through
 * CarAppointmentRepairActivityTitleBarListener, and passes secondText clicks to
 * MenuClickListener.choiceMaintenance.
 */
package com.gw.tsp.module_serve.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_home.fragment.MenuClickListener
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.databinding.ServeActivityCarAppointmentRepairBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/serve/CarAppointmentRepairActivity")
class CarAppointmentRepairActivity :
    BaseActivity<ServeActivityCarAppointmentRepairBinding>(ServeActivityCarAppointmentRepairBinding::inflate) {

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)         // 导航栏图标深色
            .fitsSystemWindows(true)
            .init()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The paint draws a synthetic bold over the current typeface, so firstText looks bold
        // without a bold font file.
        viewBinding.firstText.paint.isFakeBoldText = true
        viewBinding.titleBar.setOnTitleBarListener(CarAppointmentRepairActivityTitleBarListener(this))
        viewBinding.secondText.setOnClickListener(MenuClickListener.choiceMaintenance)
    }

}
