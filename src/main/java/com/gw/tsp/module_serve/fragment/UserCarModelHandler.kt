/*
 * Acts on the user's car model according to the fragment's loginAction: "scan" shows the login
 * confirmation dialog, "confirm" adopts the returned VIN and closes the dialog, and any other
 * value does nothing.
 */
package com.gw.tsp.module_serve.fragment

import androidx.fragment.app.FragmentManager

import com.gw.tsp.lib_base.bean.UserCarModel
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.hjq.toast.ToastUtils

internal class UserCarModelHandler(private val fragment: CarControlFragment) :
    (UserCarModel?) -> Unit {

    override fun invoke(it: UserCarModel?) {

        if (fragment.loginAction == "scan") {
            //扫码登陆弹窗提示
            fragment.loginConfirmDialog.fragment = fragment
            // The dialog is shown only while the fragment is attached to an activity.
            val fragmentManager: FragmentManager? = fragment.activity?.supportFragmentManager
            if (fragmentManager != null) fragment.loginConfirmDialog.show(
                fragmentManager,
                "MyDialogFragment"
            )
        } else if (fragment.loginAction == "confirm") {
            //扫码登陆成功更新车辆数据
            it?.vin?.let { vin ->
                fragment.vinNum = vin
                XKeyValue.putString("current_select_vin_num", vin)
                fragment.refreshVehicleInfo()
                // Setting both flags makes the next ability query redo the scroll update and
                // rewrite the NOA flag for this VIN.
                fragment.firstLoad = true
                fragment.needRefresh = true
            }
            fragment.loginConfirmDialog.dismiss()
            ToastUtils.show("扫码登陆成功！")
        }
    }
}
