/*
 * Shows a diagnosis screen under a transparent status bar and moves the title bar down by the
 * status bar's height. onCreate bolds the title texts and gives the order view a shared click
 * listener. Only the title bar's back button does anything: it closes the activity.
 */
package com.gw.tsp.module_serve.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_home.fragment.MenuClickListener
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.databinding.ServeActivityDiagnosisBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import me.jessyan.autosize.utils.ScreenUtils

@Route(path = "/serve/DiagnosisActivity")
class DiagnosisActivity : BaseActivity<ServeActivityDiagnosisBinding>(
    ServeActivityDiagnosisBinding::inflate
) {
    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.ui_white)
            .navigationBarDarkIcon(true)
            .init()
        // The status bar is transparent and fitsSystemWindows is not set, so the title bar would
        // sit under it without this top margin. These new FrameLayout params replace the ones from
        // the layout, so any margin or gravity set there is lost.
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight()
        viewBinding.titleBar.layoutParams = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isFakeBoldText makes the text bold when drawn without changing the typeface.
        viewBinding.titleBar.titleView.paint.isFakeBoldText = true
        viewBinding.tvDiagnosisTitle3.paint.isFakeBoldText = true
        viewBinding.tvDiagnosisTitle4.paint.isFakeBoldText = true
        viewBinding.tvDiagnosisTitle1.paint.isFakeBoldText = true
        viewBinding.tvDiagnosisTitle2.paint.isFakeBoldText = true
        viewBinding.tvDiagnosisTitle5.paint.isFakeBoldText = true
        // ORDER_CLICK is a shared listener object from the home module, so every view that uses it
        // gets the same handler.
        viewBinding.tvOrder.setOnClickListener(MenuClickListener.ORDER_CLICK)
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            // The right and title clicks are left empty on purpose.
            override fun onRightClick(v: View?) {

            }

            override fun onTitleClick(v: View?) {

            }

            // back button in the title bar
            override fun onLeftClick(v: View?) {
                finish()
            }
        })
    }
}
