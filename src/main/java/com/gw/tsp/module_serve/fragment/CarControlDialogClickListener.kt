/*
 * Handles the buttons of the car control screen's dialogs. Kinds 1 and 2 start installing the APK
 * downloaded at upgradeViewModel.downloadPath. Kind 0 and any unlisted kind dismiss the dialog and
 * show the first ad in adList. Install does nothing when Constant.AUTHORITIES is null.
 */
package com.gw.tsp.module_serve.fragment

import android.content.DialogInterface
import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.util.ApkUtil
import java.io.File

class CarControlDialogClickListener(
    val fragment: CarControlFragment,
    val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            // An empty or null adList just closes the dialog. Otherwise the first ad is shown with
            // index 0.
            0 -> {

                fragment.apply {
                    dialog?.dismiss()
                    adList?.apply {
                        if (isNotEmpty()) {
                            showAd(get(0), 0)
                        }
                    }
                }
            }

            // Kind 1 leaves the dialog open while the installer starts, unlike kind 2, which
            // dismisses first.
            1 -> {

                fragment.apply {
                    // 更新APK
                    Constant.AUTHORITIES?.let {
                        val context = requireContext()
                        context.startActivity(
                            ApkUtil.createInstallIntent(
                                context, it, File(
                                    upgradeViewModel.downloadPath
                                )
                            )
                        )
                    }
                }

            }

            2 -> {

                fragment.apply {
                    dialog?.dismiss()
                    // 更新APK
                    Constant.AUTHORITIES?.let {
                        val context = requireContext()
                        context.startActivity(
                            ApkUtil.createInstallIntent(
                                context, it, File(
                                    upgradeViewModel.downloadPath
                                )
                            )
                        )
                    }
                }

            }

            else -> {
                fragment.apply {
                    dialog?.dismiss()
                    adList?.apply {
                        if (isNotEmpty()) {
                            showAd(get(0), 0)
                        }
                    }
                }
            }
        }
    }
}
