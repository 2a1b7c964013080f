/*
 * Stores the work number from an OTA operation response on the activity and starts polling its
 * result. A null response or a null workNumber does nothing.
 */
package com.gw.tsp.module_mine.activity

import com.gw.tsp.module_mine.bean.OTAOperaterResult

class OperaterResultCallback (private val activity: OTAUpgradeDesActivity) : (OTAOperaterResult?) -> Unit {
    override operator fun invoke(otaOperaterResult: OTAOperaterResult?) {
        otaOperaterResult?.vin
        otaOperaterResult?.workNumber?.run {
            activity.workNumber = this
            OTAUpgradeDesActivity.queryOperateResult(activity, this)
        }
    }
}
