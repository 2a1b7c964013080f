/*
 * Routes one view click to one of many actions, picked by the integer kind fixed at construction,
 * with target read as a different host type in each branch. Each branch casts target without a
 * check, so kind and target must be paired correctly when the handler is built; a mismatched pair
 * throws ClassCastException on click. Any kind outside 0–26 falls to the else branch, which
 * expects a CaptureFragment. The actions close screens or dialogs, route through ARouter, request
 * permissions, start an account cancellation or SMS code step, or toggle the camera torch.
 */
package com.gw.tsp.lib_common.widget

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_base.bean.AccountProtocolDTO
import com.gw.tsp.lib_base.bean.UserCarBean
import com.gw.tsp.lib_common.permission.PermissionDescription
import com.gw.tsp.lib_common.permission.PermissionInterceptor
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.CallPhoneUtil
import com.gw.tsp.lib_common.utli.ClickUtil
import com.gw.tsp.module_home.activity.ImagePagerActivity
import com.gw.tsp.module_home.activity.TestDriveSuccessActivity
import com.gw.tsp.module_home.fragment.HomePageFragment
import com.gw.tsp.module_login.R
import com.gw.tsp.module_login.activity.CancelAccountActivity
import com.gw.tsp.module_login.activity.CancelAccountConfirmListener
import com.gw.tsp.module_login.activity.CancleAccountMsgCodeActivity
import com.gw.tsp.module_login.bean.SignUserProtocolReq
import com.gw.tsp.module_login.widget.ProtocolConfirmDialogFragment
import com.gw.tsp.module_mine.dialog.PermissionManageDialog
import com.gw.tsp.module_mine.fragment.FeedbackSubmitedDialogFragment
import com.gw.tsp.module_serve.activity.AirSuspensionActivity
import com.gw.tsp.module_serve.activity.AirSuspensionTipActivity
import com.gw.tsp.module_serve.activity.CarTCOActivity
import com.gw.tsp.module_serve.activity.ConfirmAppointmentActivity
import com.gw.tsp.module_serve.activity.CustomCaptureActivity
import com.gw.tsp.module_serve.activity.JourneyRateActivity
import com.gw.tsp.module_serve.activity.JourneyRateActivityMerge
import com.gw.tsp.module_serve.activity.ManualCarModelActivity
import com.gw.tsp.module_serve.activity.ManualDownloadActivity
import com.gw.tsp.module_serve.activity.ManualListActivity
import com.gw.tsp.module_serve.activity.ServiceStationActivity
import com.gw.tsp.module_serve.fragment.AirSpeedControlFragment
import com.gw.tsp.module_serve.fragment.CarSelectFragment
import com.gw.tsp.module_serve.fragment.InputSelectDialogFragment
import com.gw.tsp.module_serve.fragment.PraiseDialogFragment
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.toast.ToastUtils
import com.renbelor.oneadapter.external.interfaces.Diffable
import com.renbelor.oneadapter.internal.holders.OneViewHolder
import com.obvevel.ccvehicle.dialog.SwitchConfirmDialogFragment
import com.king.zxing.CaptureActivity
import com.king.zxing.CaptureFragment

import androidx.camera.camera2.internal.compat.workaround.b_2

import java.util.ArrayList

/**
 * View 点击事件分发处理器：按 [kind] 对 [target] 执行对应的点击逻辑。
 */
class ViewClickHandler(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {

    /**
     * The clicked view is read only by kind 0, which needs it non-null and carrying an Int tag;
     * every other branch ignores it.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Each tab view's tag holds its tab index, so the index compared here comes
                // straight from the clicked view.
                val quadTabs = target as BottomTabWithLottieNavigation
                if (quadTabs.currentTabIndex != v!!.tag as Int) {
                    // The current tab is switched before the listener is told, so a listener that
                    // reads currentTabIndex already sees the new tab; clicking the tab that is
                    // already current only fires onTabReselect.
                    quadTabs.setCurrentTab(v.tag as Int)
                    quadTabs.onTabSelectListener?.onTabSelect(v.tag as Int)
                } else {
                    quadTabs.onTabSelectListener?.onTabReselect(v.tag as Int)
                }
            }
            1 -> {
                val activity = target as ImagePagerActivity
                activity.finish()
            }
            2 -> {
                val activity = target as TestDriveSuccessActivity
                // The login flag falls back to false when unset, so only a logged-in user is sent
                // to the main screen's home tab before this screen closes.
                if(XKeyValue.getBoolean("isLogin",false)){
                    ARouter.getInstance().build("/app/MainActivity")
                        .withString("current_tag","home")
                        .navigation()
                }
                activity.finish()
            }
            3 -> {
                val fr = target as HomePageFragment
                // The call dialog opens only while the fragment is attached; its label is the
                // prefix joined with the shop number, so a number "123" shows as "拨打：123".
                fr.getActivity()?.let { it1 ->
                    CallPhoneUtil.showCallPhoneDialog("拨打："+fr.upgradeViewModel.getShopPhoneNum(),fr.upgradeViewModel.getShopPhoneNum(),
                        it1)
                }
            }
            4 -> {
                val activity = target as CancelAccountActivity
                // Collects protocols the user signed at an older version; an empty list after the
                // check below leads straight to the plain cancel confirmation.
                val nonSignedProtocols: ArrayList<AccountProtocolDTO> = ArrayList()
                //协议
                activity.protocol?.let {
                    // With no protocol, or a protocol with no version, nothing is added and the
                    // plain confirmation is shown.
                    it.protocolVersion?.let { version ->
                        if (TextUtils.isEmpty(it.signProtocolVersion)) {
                            //未签署
                            val signUserProtocolReqs: MutableList<SignUserProtocolReq> =
                                ArrayList()
                            val req = SignUserProtocolReq()
                            req.protocolType = it.protocolType
                            req.protocolVersion = it.protocolVersion
                            signUserProtocolReqs.add(req)
                            activity.viewModel.batchSignUserProtocol(
                                signUserProtocolReqs
                            )
                        } else {
                            //已签署 对比用户 协议版本号
                            if (version.toInt() > it.signProtocolVersion!!.toInt()) {
                                nonSignedProtocols.add(it)
                            }
                        }
                    }
                }
                // A never-signed protocol is signed in the background above and does not block
                // this step, so the plain confirmation still appears.
                if (nonSignedProtocols.isEmpty()) {
                    //二次确认弹窗
                    val message =
                        activity.getString(R.string.mine_sure_you_want_to_cancel)
                    activity.showCancelDialog(message)
                } else {
                    //二次确认弹窗
                    val protocolSize = nonSignedProtocols.size
                    // The outdated protocols go to the confirm dialog under the "Protocol" key,
                    // and CancelAccountConfirmListener receives the activity for the confirmation
                    // result.
                    val dialog = ProtocolConfirmDialogFragment()
                    dialog.confirmListener = CancelAccountConfirmListener(activity)
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(
                        "Protocol",
                        nonSignedProtocols
                    )
                    dialog.arguments = bundle
                    val manager = activity.supportFragmentManager
                    manager?.let {
                        dialog.show(it, ProtocolConfirmDialogFragment::class.java.name)
                    }
                }
            }
            5 -> {
                val activity = target as CancleAccountMsgCodeActivity
                val phone: String? = activity.phoneNumber
                // An empty or null number stops the step with a toast before any request is sent.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("手机号不能为空")
                    return
                }
                // The number is sent with the "+86" prefix and type 6 as given.
                activity.loginViewModel.sendMsgNew(phone!!, "+86", 6)
            }
            6 -> {
                // A null car makes the click do nothing.
                val item = target as UserCarBean?
                if(item!=null){
                    val status: Int? = item.upgradeStatus
                   // Status 1 opens the scheduled-upgrade page with ISCHANGE set; null or any
                   // status other than 6 opens the upgrade description page; status 6 does
                   // nothing. For example, status 3 opens the description page.
                   if(status!=null && status==1 ){
                       //确认预约，跳转
                       ARouter.getInstance().build("/mine/OTAUpgradeScheduledActivity")
                           .withBoolean("ISCHANGE", true)
                           .navigation()
                   }else if(status==null || status!=6){
                       ARouter.getInstance().build("/mine/OTAUpgradeDesActivity")
                           .navigation()
                   }
                }
            }
            7 -> {
                val dialog = target as PermissionManageDialog
                dialog.dismiss()
            }
            8 -> {
                val fragment = target as FeedbackSubmitedDialogFragment
                // The dialog is dismissed and its host activity finished before the feedback list
                // opens, so back from that list does not return to the submit screen.
                fragment.dismiss()
                fragment.getActivity()?.finish()
                ARouter.getInstance().build("/mine/MyFeedbackActivity").navigation()
            }
            9 -> {
                val activity = target as AirSuspensionActivity
                activity.finish()
            }
            10 -> {
                val activity = target as AirSuspensionTipActivity
                activity.finish()
            }
            11 -> {
                val activity = target as CarTCOActivity
                activity.finish()
            }
            12 -> {
                val activity = target as ConfirmAppointmentActivity
                // The toast shows at once while the screen closes only after 1500 ms, through a
                // handler message the activity is expected to answer by finishing.
                ToastUtils.show("预约成功")
                activity.finishHandler.sendEmptyMessageDelayed(activity.finishMessageWhat, 1500L)
            }
            13 -> {
                val activity = target as CustomCaptureActivity
                // Camera and external-storage write permissions are asked together; the
                // interceptor and description objects shape the request flow and the explanation
                // shown to the user.
                XXPermissions.with(activity)
                    .permission(PermissionLists.getCameraPermission())
                    .permission(PermissionLists.getWriteExternalStoragePermission())
                    .interceptor(PermissionInterceptor())
                    .description(PermissionDescription())
                    .request(b_2(activity, 19))
            }
            14 -> {
                val activity = target as JourneyRateActivity
                activity.finish()
            }
            15 -> {
                val activity = target as JourneyRateActivityMerge
                activity.finish()
            }
            16 -> {
                val activity = target as ManualCarModelActivity
                activity.finish()
            }
            17 -> {
                val activity = target as ManualDownloadActivity
                activity.finish()
            }
            18 -> {
                val activity = target as ManualListActivity
                activity.finish()
            }
            19 -> {
                val activity = target as ServiceStationActivity
                activity.finish()
            }
            20 -> {
                val fragment = target as AirSpeedControlFragment
                // The listener is notified before the dialog closes, so its confirm handling runs
                // while the fragment is still shown.
                if (fragment.listener != null) {
                    fragment.listener?.onConfirm()
                }
                fragment.dismiss()
            }
            21 -> {
                val fragment = target as CarSelectFragment
                // A click that comes too soon after the last one is dropped, so the car page is
                // not opened twice.
                if (!ClickUtil.isFastClick()) {
                    ARouter.getInstance().build("/mine/UserCarPage").navigation()
                    // 发送一个延迟消息
                    fragment.handler.sendEmptyMessageDelayed(fragment.dismissWhat, 500L)
                }
            }
            22 -> {
                val fragment = target as InputSelectDialogFragment
                val dialog = fragment.getDialog()
                // cancel is used rather than dismiss, so the dialog's cancel path runs; before the
                // dialog exists getDialog is null and nothing happens.
                dialog?.cancel()
            }
            23 -> {
                val fragment = target as PraiseDialogFragment
                fragment.dismiss()
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val holder = target as OneViewHolder<Diffable>
                // A row still bound to the list runs its module's click hooks on its model.
                if (holder.metadata.position != -1) {
                    // A null model skips the click, so a bound row without data does nothing.
                    holder.model?.let { holder.performClick(it) }
                }
            }
            25 -> {
                // Closing is the only action; no result is passed on.
                val fragment = target as SwitchConfirmDialogFragment
                fragment.dismiss()
            }
            26 -> {
                val activity = target as CaptureActivity
                // Without a camera scan object the click is ignored.
                activity.cameraScan?.let { cameraScan ->
                    val isOpen: Boolean = cameraScan.isTorchEnabled
                    // The torch is flipped from its current state, and the flashlight view's
                    // selected state is set to match: a torch that was off is turned on and the
                    // view becomes selected.
                    cameraScan.enableTorch(!isOpen)
                    activity.findViewById<View?>(activity.flashlightId)?.isSelected = !isOpen
                }
            }
            else -> {
                // Reached by any kind not matched above; it does the same torch toggle as kind 26,
                // but finds the flashlight view inside the fragment's own view, which is null once
                // that view is destroyed.
                val fragment = target as CaptureFragment
                fragment.cameraScan?.let { cameraScan ->
                    val isOpen: Boolean = cameraScan.isTorchEnabled
                    cameraScan.enableTorch(!isOpen)
                    fragment.view?.findViewById<View?>(fragment.flashlightId)?.isSelected = !isOpen
                }
            }
        }
    }
}
