package com.gw.tsp.module_home.activity

import android.os.Bundle
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.databinding.HomeActivityBinding
import com.gw.tsp.module_home.fragment.HomePageFragment
import com.gyf.immersionbar.ImmersionBar

class ModuleHomeActivity : BaseActivity<HomeActivityBinding>(HomeActivityBinding::inflate) {


    /**
     * A new HomePageFragment is added into fl_home on first creation only, and
     * commitAllowingStateLoss does not throw if state was already saved.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val homeFragment = HomePageFragment()
            supportFragmentManager.beginTransaction().add(R.id.fl_home, homeFragment)
                .commitAllowingStateLoss()
        }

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
