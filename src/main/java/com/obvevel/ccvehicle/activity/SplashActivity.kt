/*
 * Shows the splash layout, starts a config download, then routes the user 1500 ms later based on
 * the stored consent flag. Without consent it opens PrivacyAgreementActivity. With consent it
 * registers the security binding on API 26+, reads the saved vehicle binding JSON and opens
 * MainActivity on its home tab. The delay runs through a main-looper Handler. onDestroy removes
 * its pending message, so leaving the splash early skips routing.
 */
package com.obvevel.ccvehicle.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_base.bean.UserCarBean
import com.gw.tsp.lib_base.viewmodel.UserInfoViewModel
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.ActivityUtil
import com.gwmzk.ccvehicle.R
import com.gyf.immersionbar.ImmersionBar
import com.obvevel.ccvehicle.viewmodel.SplashViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class SplashActivity : ComponentActivity() {
    /**
     * Shared message id: it is sent in onCreate, matched in handleMessage and removed in
     * onDestroy. Any other what value is ignored.
     */
    val splashDelayMessage = 1001
    val splashViewModel: SplashViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    /**
     * The Handler is bound to the main looper, so startActivity and finish run on the UI thread.
     */
    val messageHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == splashDelayMessage) {
                // The flag defaults to false, so a fresh install, or a user who declined, lands on
                // the agreement screen.
                if (!XKeyValue.getBoolean(
                        "isLocalAgreeProtocol",
                        false
                    )
                ) {
                    startActivity(Intent(this@SplashActivity, PrivacyAgreementActivity::class.java))
                    finish()
                } else {
                    if (android.os.Build.VERSION.SDK_INT >= 26) {
                        splashViewModel.putSecurityBinding(this@SplashActivity)
                    }
                    //车辆使用信息获取-----------
                    var bind: UserCarBean? = null
                    val vehicleKey: String =
                        XKeyValue.getString("vehicle_bind_info", "")
                    // An empty string means nothing was saved, and parsing is skipped. Otherwise,
                    // Moshi's fromJson throws on malformed JSON and returns null for a JSON null
                    // literal.
                    if (vehicleKey.isNotEmpty()) {
                        bind = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                            .adapter(UserCarBean::class.java)
                            .fromJson(XKeyValue.getString("vehicle_bind_info", ""))
                    }

                    if (bind != null) {
                        val hasUpgradeCar = bind.hasUpgradeCar
                        if (hasUpgradeCar != null) {
                            val upgradeSoftware = hasUpgradeCar.toInt()
                        }
                    }

                    ARouter.getInstance()
                        .build("/app/MainActivity")
                        .withString("current_tag", "home")
                        .navigation()
                    // Each branch finishes after starting the next screen, which keeps the splash
                    // off the back stack.
                    finish()
                }
            }
        }
    }

    @RequiresApi(26)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(com.gw.module_ui.R.color.white)
            .navigationBarDarkIcon(true)
            .init()
        ActivityUtil.getInstance()
            .addActivity(this)
        // The backend config is downloaded and cached (Room row 1 of base_data) for the next start.
        splashViewModel.getBaseConfigData(this)
        // Routing fires on this 1500 ms timer alone; it does not wait for getBaseConfigData to
        // finish.
        messageHandler.sendEmptyMessageDelayed(splashDelayMessage, 1500)
    }

    override fun onDestroy() {
        // The pending message is cleared before super.onDestroy, so a late delivery cannot start
        // screens or call finish on a destroyed activity.
        messageHandler.removeMessages(splashDelayMessage)
        super.onDestroy()
    }
}
