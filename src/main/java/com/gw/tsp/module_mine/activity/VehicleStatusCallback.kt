/*
 * Sends the OTA operation once vehicle status arrives. With tboxState 0 on the first entry it
 * sends the operation request at once; otherwise it asks to wake the vehicle first. A null or
 * empty list does nothing.
 */
package com.gw.tsp.module_mine.activity

import android.os.Build
import com.blankj.utilcode.util.DeviceUtils
import com.gw.tsp.lib_base.bean.CarQueryStatusResult
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_base.util.KeyUtils
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.module_mine.bean.BizData
import com.gw.tsp.module_mine.bean.OTARequestBean
import com.gw.tsp.module_mine.utils.RSAKeyPairGenerator

class VehicleStatusCallback (private val activity: OTAUpgradeDesActivity) : (List<CarQueryStatusResult>?) -> Unit {
    override operator fun invoke(carQueryStatusResultList: List<CarQueryStatusResult>?) {
        if (carQueryStatusResultList != null && carQueryStatusResultList.size > 0) {
            // The timeout clock starts here, so OperateResultCallback measures its 70 s from this
            // moment.
            activity.operateStartTime = System.currentTimeMillis()
            val first = carQueryStatusResultList[0]
            // Only the first entry is checked. A null entry or a null tboxState counts as not
            // idle.
            val isIdle = first?.tboxState?.tboxState == 0
            if (isIdle) {
                OTAUpgradeDesActivity.startOtaOperate(activity)
            } else {
                val userCarBean = activity.userCarBean
                // Wake-up needs hasUpgradeCar 1 and either a non-empty first car list or a known
                // vin. The request carries only appId and vin.
                if (userCarBean.hasUpgradeCar == 1) {
                    if (userCarBean.userCarDTOList?.getOrNull(0)?.isNotEmpty() == true || activity.vin.isNotEmpty()) {
                        val userCarDTO = userCarBean.userCarDTOList?.getOrNull(0)?.firstOrNull { it.carVin == XKeyValue.getString(
                            "current_select_vin_num"
                        ) }
                        val OTARequestBean = OTARequestBean(BizData(BaseConfigUtil.configModel?.appId, null, null, null, activity.vin), DeviceUtils.getUniqueDeviceId())
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            KeyUtils.signRequest(activity, hashMapOf("body" to RSAKeyPairGenerator.toJsonStringNew(OTARequestBean)))
                        // The response arrives through the wake-up LiveData, and its work number
                        // then gets polled.
                        activity.otaViewModel.wakeUpVehicle(OTARequestBean)
                    }
                }
            }
        }
        return
    }
}
