/*
 * Saves a refreshed car list as JSON under "vehicle_bind_info", the key onCreate reads, then
 * applies its upgradeStatus to the screen. Null results are ignored.
 */
package com.gw.tsp.module_mine.activity

import com.gw.tsp.lib_base.bean.UserCarBean
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.MoshiUtils

class UserCarBeanCallback (private val activity: OTAUpgradeDesActivity) : (UserCarBean?) -> Unit {
    override operator fun invoke(userCarBean: UserCarBean?) {
        if (userCarBean != null) {
            val json = MoshiUtils.moshi.adapter<UserCarBean>(object : MoshiUtils.TypeToken<UserCarBean>() {}.type).toJson(userCarBean)
            XKeyValue.putString("vehicle_bind_info", json)
            val status = userCarBean.upgradeStatus
            activity.updateUpgradeStatus(status)
        }
    }
}
