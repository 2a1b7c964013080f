/*
 * Shows the screen reached once an account is cancelled. It has a white status bar with dark icons
 * and a title bar whose back arrow only finishes this screen. The goodbye text reuses the mine-tab
 * click listener that the logout handler also fires.
 */
package com.gw.tsp.module_login.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_home.fragment.MenuClickListener
import com.gw.tsp.module_login.R
import com.gw.tsp.module_login.databinding.LoginCancelAccountResultBinding
import com.gyf.immersionbar.ktx.immersionBar
import com.hjq.bar.OnTitleBarListener

@Route(path = "/login/CancelAccountResultActivity")
class CancelAccountResultActivity : BaseActivity<LoginCancelAccountResultBinding>(
    LoginCancelAccountResultBinding::inflate
) {


    companion object {

        const val defaultIndex: Int = 0
    }

    override fun initSystemBar() {
        // The transparent status bar with fitsSystemWindows keeps the layout from drawing under
        // it, and the dark font keeps the icons readable on white.
        immersionBar {
            transparentStatusBar()
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
            }

            override fun onLeftClick(view: View?) {
                finish()
            }

        })

        viewBinding.tvGoodbye.setOnClickListener(MenuClickListener.mineTab)
    }


}
