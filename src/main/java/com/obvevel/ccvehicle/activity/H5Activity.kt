/*
 * Registered with ARouter at /web/webViewPage. The status bar is made transparent with dark text,
 * the navigation bar white with dark icons, and the left title-bar button finishes the screen.
 */
package com.obvevel.ccvehicle.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.module_ui.R
import com.gw.tsp.lib_base.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.seltero.ccvehicle.databinding.ActivityH5Binding

/**
 * Web page screen: shows the "title" extra in the title bar and loads the "url" extra.
 */
@Route(path = "/web/webViewPage")
class H5Activity : BaseActivity<ActivityH5Binding>(ActivityH5Binding::inflate) {

    override fun initSystemBar() {
        // fitsSystemWindows(true) keeps the content below the transparent status bar.
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(true)
            .statusBarDarkFont(true).navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true).init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) = finish()
        })
        // Missing extras become empty strings rather than null.
        viewBinding.titleBar.titleView.text = intent.getStringExtra("title").orEmpty()
        viewBinding.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}
