/*
 * Routes callbacks from an amount view, a picker layout hook and a permission request into one
 * object, casting owner and payload differently for each callback. The amount path updates an
 * order screen's count and total price. In the permission path, type picks the branch: one opens a
 * downloaded file, the other offers map navigation for a service station. Both permission branches
 * do nothing unless every requested permission was granted.
 */
package app.dispatch

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.listener.CustomListener
import com.gw.module_ui.view.AmountView
import com.gw.tsp.lib_base.bean.ServiceStationDTO
import com.gw.tsp.lib_common.utli.StringUtils
import com.gw.tsp.module_home.activity.OrderInfoActivity
import com.gw.tsp.module_home.databinding.HomeActivityOrderinfoBinding
import com.gw.tsp.module_mine.utils.TimePickerShowUtil
import com.gw.tsp.module_serve.activity.ManualDownloadActivity
import com.gw.tsp.module_serve.activity.ServiceStationActivity
import com.gw.tsp.module_serve.fragment.NavigationDialogFragment
import com.hjq.permissions.OnPermissionCallback

import java.io.File

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * type matters only in onResult: 0 expects a ManualDownloadActivity owner with a file path String
 * payload, and any other value expects a ServiceStationActivity owner with a ServiceStationDTO
 * payload.
 */
class EventDispatcher(
    val owner: Any?,
    val payload: Any?,
    val type: Int
) :
    AmountView.OnAmountChangeListener,
    CustomListener,
    OnPermissionCallback {

    /**
     * One class serves several single-method callbacks. owner and payload are cast to whatever the
     * chosen branch expects, so a mismatched pairing throws ClassCastException when the callback
     * runs, not when the object is built.
     */
    override fun onAmountChanged(view: View, amount: Int) {
        val instance = owner as OrderInfoActivity
        val amountView = payload as AmountView
        val mBinding: HomeActivityOrderinfoBinding = instance.viewBinding as HomeActivityOrderinfoBinding
        instance.payType = amount
        // The view receives the new amount plus one, so amount 3 passes 4.
        amountView.setGoods_storage(instance.payType + 1)
        // The total is unit price times count: price 100 with amount 3 gives 300, which is
        // converted to Long and formatted with thousands separators for the price label.
        instance.originalPrice = instance.price * instance.payType
        mBinding.tvOrderPrice.setText(StringUtils.instance.formatThousands(instance.originalPrice.toLong().toString()))
    }

    override fun customLayout(view: View) {
        // Hands the picker's custom layout to TimePickerShowUtil, passing along the boxed captured
        // variable held in owner and the function held in payload.
        TimePickerShowUtil.bindPickerButtons(
            owner as Ref.ObjectRef<*>,
            payload as kotlin.Function1<*, *>,
            view,
        )
    }

    override fun onResult(grantedList: MutableList<String>, deniedList: MutableList<String>) {
        when (type) {
            0 -> {
                val instance = owner as ManualDownloadActivity
                val filePath = payload as String
                val DEFAULT_CODE = ManualDownloadActivity.DEFAULT_CODE
                // If any permission was denied, this branch does nothing: no viewer opens and no
                // message is shown.
                if (deniedList.isEmpty()) {
                    // The check ignores case, so both report.pdf and REPORT.PDF open the in-app
                    // PDF screen at page 0.
                    if (filePath.endsWith(".pdf", true)) {
                        ARouter.getInstance().build("/mine/PDFShowActivity").withInt("pageNumber", 0)
                            .withString("pagePath", filePath).navigation()
                    } else {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.addCategory("android.intent.category.DEFAULT")
                        if (Build.VERSION.SDK_INT >= 24) {
                            // Assignment replaces any existing flags rather than adding to them.
                            intent.flags =
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            //通过FileProvider创建一个content类型的Uri
                            val contentUri: Uri? =
                                FileProvider.getUriForFile(
                                    instance,
                                    instance.packageName.toString() + ".fileProvider",
                                    File(filePath)
                                )
                            // The wildcard MIME type lets the chooser list any app that accepts a
                            // VIEW intent for this Uri.
                            intent.setDataAndType(contentUri, "*/*")
                        } else {
                            intent.setDataAndType(Uri.fromFile(File(filePath)), "*/*")
                            // Older releases accept the raw file Uri, and here the flags are
                            // replaced with NEW_TASK instead of a read grant.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        instance.startActivity(
                            Intent.createChooser(
                                intent,
                                "choose"
                            )
                        )
                    }
                }
            }

            else -> {
                val instance = owner as ServiceStationActivity
                val serviceStationDTO = payload as ServiceStationDTO
                val initialFlag = ServiceStationActivity.initialFlag
                // As in the file branch, a single denied permission skips everything below.
                if (deniedList.isEmpty()) {
                    val hasAmap: Boolean = instance.isPackageInstalled(instance, "com.autonavi.minimap")
                    val hasBaidu: Boolean = instance.isPackageInstalled(instance, "com.baidu.BaiduMap")
                    var appType = 0 // 0: none, 1: amap, 2: baidu, 3: both
                    if (hasAmap && hasBaidu) {
                        appType = 3
                    } else if (hasAmap) {
                        appType = 1
                    } else if (hasBaidu) {
                        appType = 2
                    }

                    // With neither map app installed there is nothing to offer, so a short toast
                    // is shown and the dialog is never created.
                    if (appType == 0) {
                        Toast.makeText(instance, "没有可用的地图应用", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // The dialog receives the station together with the appType code, and is shown
                    // on the activity's fragment manager under a fixed tag.
                    val dialogFragment = NavigationDialogFragment(
                        serviceStationDTO,
                        appType
                    )
                    dialogFragment.show(
                        instance.supportFragmentManager,
                        "NavigationDialogFragment"
                    )
                }
            }
        }
    }
}
