/*
 * Displays the preview-car-picture layout with a white status bar, dark status-bar text and
 * fitsSystemWindows set so content sits below the bar; onCreate adds no behaviour beyond the base
 * class.
 */
package com.gw.tsp.module_home.activity

import android.os.Bundle
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.databinding.HomeActivityPreviewCarPicBinding
import com.gyf.immersionbar.ImmersionBar

class PreviewCarPicActivity :
    BaseActivity<HomeActivityPreviewCarPicBinding>(HomeActivityPreviewCarPicBinding::inflate) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏，不写默认透明色
            .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
            .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
            .statusBarColor(R.color.ui_white)
            .init()
    }

}
