/*
 * Shows one home-page fragment across the whole screen, under a transparent status bar with dark
 * icons and a white navigation bar with dark icons.
 */
package com.obvevel.ccvehicle.main

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.module_ui.R
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_home.fragment.HomePageFragment
import com.gyf.immersionbar.ImmersionBar
import com.seltero.ccvehicle.databinding.ActivityCarBinding

@Route(path = "/app/CarActivity")
class CarActivity : BaseActivity<ActivityCarBinding>(ActivityCarBinding::inflate) {
    private lateinit var homePageFragment: HomePageFragment

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
             .navigationBarDarkIcon(true)
            .init()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homePageFragment = HomePageFragment()
        val beginTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // replace removes whatever the container already holds, including a fragment the fragment
        // manager restored after recreation, so the container ends up with just the new
        // HomePageFragment.
        beginTransaction.replace(com.gwmzk.ccvehicle.R.id.fl, homePageFragment).commit()

    }

}
