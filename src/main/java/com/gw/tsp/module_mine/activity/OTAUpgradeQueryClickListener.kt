/*
 * Dialog button listener for OTAUpgradeDesActivity. Kind 0 only dismisses the dialog; any other
 * kind builds a vehicle-status query for the activity's VIN, hands it to the OTA view model and
 * then dismisses the dialog.
 */
package com.gw.tsp.module_mine.activity

import android.content.DialogInterface
import com.blankj.utilcode.util.DeviceUtils
import com.gw.tsp.lib_base.bean.BizData
import com.gw.tsp.lib_base.bean.CarControlRequestBean
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_common.utli.Constants

/**
 * kind 0 (the "conditions not met" notice) only closes the dialog; any other kind queries vehicle
 * status.
 */
class OTAUpgradeQueryClickListener(private val activity: OTAUpgradeDesActivity, private val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when (kind) {
            0 -> dialogInterface.dismiss()
            else -> {
                val statusCodes = Constants.vehicleStatusCodes
                // The same VIN fills both the single vin slot and the one-element VIN array, and
                // the status codes to fetch come from Constants.vehicleStatusCodes.
                val carControlRequestBean = CarControlRequestBean(
                    BizData(
                        BaseConfigUtil.configModel?.appId, null, null,
                        null, activity.vin, arrayOf(activity.vin), statusCodes
                    ), DeviceUtils.getUniqueDeviceId()
                )
                activity.otaViewModel.queryVehicleStatus(carControlRequestBean)
                // The dialog closes as soon as the request is sent, not when the reply arrives.
                dialogInterface.dismiss()
            }
        }
    }

}
