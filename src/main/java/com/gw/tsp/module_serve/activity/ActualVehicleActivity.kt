/*
 * Shows a screen of eight values, each paired with a unit label, in a layout whose view binding
 * comes from the inflate reference given to BaseActivity. initSystemBar sets a transparent status
 * bar with dark icons, fits the content inside the system windows and makes the navigation bar
 * white with dark icons. onCreate points all sixteen text views at this activity as their shared
 * click listener and lets the title bar's left button finish the activity.
 */
package com.gw.tsp.module_serve.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.databinding.ServeActivityActualVehicleBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import me.jessyan.autosize.utils.ScreenUtils

/**
 * ARouter registers the activity under this path, so other modules can open it by the path string
 * without referring to the class.
 */
@Route(path = "/serve/ActualVehicleActivity")
class ActualVehicleActivity :
    BaseActivity<ServeActivityActualVehicleBinding>(ServeActivityActualVehicleBinding::inflate),
    View.OnClickListener {

    override fun initSystemBar() {
        // fitsSystemWindows(true) pads the content so the layout starts below the transparent
        // status bar, and the dark font keeps the status icons readable on a light background.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.ui_white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs before any viewBinding access, because the binding is created by
        // BaseActivity from the inflate reference in the constructor.
        super.onCreate(savedInstanceState)

        // Data values and their units all react to clicks
        viewBinding.tvData1.bindOnClickListener(
            listener = this,
            isCheckDoubleClick = true
        )
        // Every view passes isCheckDoubleClick = true, so whatever filtering bindOnClickListener
        // does with that flag applies to all sixteen views alike.
        viewBinding.tvData2.bindOnClickListener(
            listener = this,
            isCheckDoubleClick = true
        )
        viewBinding.tvData3.bindOnClickListener(
            listener = this,
            isCheckDoubleClick = true
        )
        viewBinding.tvData4.bindOnClickListener(
            listener = this,
            isCheckDoubleClick = true
        )
        viewBinding.tvData5.bindOnClickListener(
            listener = this,
            isCheckDoubleClick = true
        )
        viewBinding.tvData6.bindOnClickListener(
            listener = this,
            isCheckDoubleClick = true
        )
        viewBinding.tvData7.bindOnClickListener(
            listener = this,
            isCheckDoubleClick = true
        )
        viewBinding.tvData8.bindOnClickListener(
            listener = this,
            isCheckDoubleClick = true
        )
        // Unit labels share the same listener as the values, so onClick gets all sixteen views and
        // can only tell them apart through v.
        viewBinding.tvUnit1.bindOnClickListener(
            listener = this,
            isCheckDoubleClick = true
        )
        viewBinding.tvUnit2.bindOnClickListener(
            listener = this,
            isCheckDoubleClick = true
        )
        viewBinding.tvUnit3.bindOnClickListener(
            listener = this,
            isCheckDoubleClick = true
        )
        viewBinding.tvUnit4.bindOnClickListener(
            listener = this,
            isCheckDoubleClick = true
        )
        viewBinding.tvUnit5.bindOnClickListener(
            listener = this,
            isCheckDoubleClick = true
        )
        viewBinding.tvUnit6.bindOnClickListener(
            listener = this,
            isCheckDoubleClick = true
        )
        viewBinding.tvUnit7.bindOnClickListener(
            listener = this,
            isCheckDoubleClick = true
        )
        viewBinding.tvUnit8.bindOnClickListener(
            listener = this,
            isCheckDoubleClick = true
        )
        // Only the left click does anything on this title bar: it closes the screen. The others are left empty.
        viewBinding.titleBar.setOnTitleBarListener(
            object : OnTitleBarListener {
                override fun onRightClick(view: View?) {}

                override fun onTitleClick(view: View?) {

                }

                override fun onLeftClick(view: View?) {
                    finish()
                }
            }
        )
    }

    /**
     * Shared handler for every view bound in onCreate; v is nullable in this signature, so any
     * branching on it needs a null case.
     */
    override fun onClick(v: View?) {}

    override fun onResume() {
        // Lifecycle overrides must call super, and Android throws if onResume skips it.
        super.onResume()
        ScreenUtils.getStatusBarHeight()
    }
}
