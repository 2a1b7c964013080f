/*
 * Handles a loaded car list. It serializes the list to JSON under vehicle_bind_info, passes it to
 * keepSelectedVinBound and redraws the fragment's list. It updates the OTA row from the upgrade
 * fields only when a VIN is selected in storage. A null result does nothing.
 */
package com.gw.tsp.module_mine.fragment

import android.text.TextUtils
import android.view.View
import com.gw.tsp.lib_base.bean.UserCarBean
import com.gw.tsp.lib_base.viewmodel.keepSelectedVinBound
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.MoshiUtils
import com.squareup.moshi.JsonAdapter

internal class UserCarInfoHandler constructor(private val fragment: MineFragment) :
    (UserCarBean?) -> Unit {
    override fun invoke(info: UserCarBean?) {
        info?.run {
            val adapter: JsonAdapter<UserCarBean?> =
                MoshiUtils.moshiBuild.adapter<UserCarBean?>(
                    UserCarBeanTypeToken().type
                )
            val jsonData = adapter.toJson(this)
            XKeyValue.putString("vehicle_bind_info", jsonData)
            keepSelectedVinBound(this)
            fragment.itemAdapter?.notifyDataSetChanged()
            val hasUpgradeCar: Int? = this.hasUpgradeCar
            val upgradeStatus: Int? = this.upgradeStatus
            val upgradeStatusDesc: String? = this.upgradeStatusDesc
            // With no selected VIN, the OTA row keeps whatever it showed before.
            if (TextUtils.isEmpty(XKeyValue.getString("current_select_vin_num")))
                return

            // Only the red dot is hidden when there is no upgrade; the OTA text keeps its current
            // visibility.
            if (hasUpgradeCar != null && hasUpgradeCar == 1) {
                //有新版本，红点UI显示“点”
                fragment.viewBinding.tvOtaUpdate.visibility = View.VISIBLE
                fragment.viewBinding.ivMsgTip.visibility = View.VISIBLE
            } else {
                //没有新版本
                fragment.viewBinding.ivMsgTip.visibility = View.INVISIBLE
            }
            // A null status clears the text but leaves fragment.upgradeStatus at its last value.
            if (this.upgradeStatus == null) {
                fragment.viewBinding.tvOtaUpdate.text = ""
            } else {
                this.upgradeStatus?.let {
                    fragment.upgradeStatus = it.toInt()
                    // Codes outside 0 to 7 leave the text unchanged; for example, 8 keeps the
                    // previous label.
                    when (fragment.upgradeStatus) {
                        0, 2, 3, 5 -> fragment.viewBinding.tvOtaUpdate.text = "新版本升级"
                        1 -> fragment.viewBinding.tvOtaUpdate.text = "已预约升级"
                        4 -> fragment.viewBinding.tvOtaUpdate.text = "OTA升级中"
                        6 -> fragment.viewBinding.tvOtaUpdate.text = "升级失败，请联系客服"
                        7 -> fragment.viewBinding.tvOtaUpdate.text = "已升级为最新版本"
                    }
                }
            }

        }
    }
}
