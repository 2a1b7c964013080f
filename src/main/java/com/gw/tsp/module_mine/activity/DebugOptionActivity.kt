package com.gw.tsp.module_mine.activity

import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.constants.UrlConstant
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.databinding.DebugOptionActivityBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

/**
 * Debug options: switches the gateway URL (base_url) and the config URL (base_config_url). The
 * dialog listeners store the typed URL in XKeyValue; UrlConstant honours it in non-release
 * settings only.
 */
@Route(path = "/debug/DebugOptionActivity")
class DebugOptionActivity : BaseActivity<DebugOptionActivityBinding>(DebugOptionActivityBinding::inflate) {

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {}

            override fun onRightClick(view: View?) {}
        })
        // Row 1 is the config URL (uappid), row 2 the gateway URL (umsgSgin). Each field starts
        // with the URL in use, and tapping the row's value asks to switch to the typed one.
        viewBinding.label1.text = "base_config_url"
        viewBinding.label2.text = "base_url"
        viewBinding.uappid.setText(UrlConstant.baseConfigUrl)
        viewBinding.umsgSgin.setText(UrlConstant.baseUrl)
        showUrls()
        viewBinding.value1.setOnClickListener(DebugServerSwitchListener(this, 1))
        viewBinding.value2.setOnClickListener(DebugServerSwitchListener(this, 0))
    }

    private fun showUrls() {
        viewBinding.value1.text = UrlConstant.baseConfigUrl
        viewBinding.value2.text = UrlConstant.baseUrl
    }

    /**
     * Re-reads the gateway URL after "base_url" was written, so the stored value applies in this
     * process only where UrlConstant allows it.
     */
    fun saveBaseUrl(url: String) {
        UrlConstant.baseUrl = UrlConstant.getBaseUrl()
        showUrls()
    }

    /**
     * Re-reads the config URL after "base_config_url" was written.
     */
    fun saveBaseConfigUrl(url: String) {
        UrlConstant.baseConfigUrl = UrlConstant.getBaseConfigUrl()
        showUrls()
    }

    /**
     * Starts the launcher screen in a new task and ends this process, so every client built with
     * the old URLs is rebuilt.
     */
    fun restartApp() {
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(it)
        }
        finish()
        Process.killProcess(Process.myPid())
    }
}
