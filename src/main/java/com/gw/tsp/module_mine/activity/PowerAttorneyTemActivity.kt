/*
 * Shows an authorization template image and lets the user save it to device storage. The image URL
 * is read once from the shared config when the activity is created. That URL feeds two paths:
 * loading it straight into the image view, and downloading it when the right title-bar button is
 * tapped and the write-storage permission is granted. The download coroutine runs in
 * lifecycleScope, so it is tied to this activity's lifecycle.
 */
package com.gw.tsp.module_mine.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_common.utli.downloadPicture.DownloadPictureUtil
import com.gw.tsp.lib_common.utli.loadImage
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.databinding.MineActivityPowerAttorneyTemBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.permissionx.guolindev.PermissionMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/mine/PowerAttorneyTemActivity")
open class PowerAttorneyTemActivity : BaseActivity<MineActivityPowerAttorneyTemBinding>(MineActivityPowerAttorneyTemBinding::inflate) {

    /**
     * The config chain uses safe calls, so this is null when the config or its authorize-car
     * section is missing; loadImage and downloadPicture both receive that null unchanged.
     */
    private val authorizeTemplateUrl = BaseConfigUtil.configModel?.moduleAuthorizeCar?.urlAuthorizeTemplate

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
                val builder = PermissionMediator(this@PowerAttorneyTemActivity)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                builder.forwardToSettingsCallback = com.google.android.exoplayer2.source.ads.a.o
                // Only the all-granted case acts; on denial the callback does nothing, and this
                // code shows no message.
                builder.request { allGranted, _, _ ->
                    if (allGranted) {
                        lifecycleScope.launch {
                            // The download is moved to the IO dispatcher so it does not block the
                            // main thread.
                            withContext(Dispatchers.IO) {
                                DownloadPictureUtil.downloadPicture(this@PowerAttorneyTemActivity, authorizeTemplateUrl)
                            }
                        }
                    }
                }
            }
        })
        // The preview loads straight away in onCreate and does not wait for the storage
        // permission.
        viewBinding.imageView.loadImage(authorizeTemplateUrl)
    }

    companion object {
        const val defaultCode = 0
    }

}
