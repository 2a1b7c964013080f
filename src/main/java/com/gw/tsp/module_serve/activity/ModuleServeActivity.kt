/*
 * Hosts ServeFragment in the fl_serve container under a white system bar with dark status icons.
 */
package com.gw.tsp.module_serve.activity

import android.os.Bundle
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.databinding.ServeActivityBinding
import com.gw.tsp.module_serve.fragment.ServeFragment
import com.gyf.immersionbar.ImmersionBar

class ModuleServeActivity: BaseActivity<ServeActivityBinding>(ServeActivityBinding::inflate) {


    override fun initSystemBar() {
        ImmersionBar.with(this).run {
            transparentStatusBar()
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
        }.init()
    }

    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        // On recreation the fragment manager restores the fragment it already holds, so returning
        // here keeps a second copy from being added on top.
        if (saveInstanceState != null) return
        val tran = supportFragmentManager.beginTransaction()
        val fragment = ServeFragment()
        tran.add(R.id.fl_serve, fragment).commitAllowingStateLoss()
    }
}
