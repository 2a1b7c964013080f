/*
 * Stores a non-empty process value from an upgrade-progress result as activity.progress, then
 * messages the handler to redraw the bar and either stop or continue polling.
 */
package com.gw.tsp.module_mine.activity

import android.text.TextUtils

import com.gw.tsp.module_mine.bean.OTAUpgradeProcessResult

class UpgradeProcessCallback(private val activity: OTAUpgradeDesActivity) : (OTAUpgradeProcessResult?) -> Unit {
    override operator fun invoke(upgradeProcessResult: OTAUpgradeProcessResult?) {
        if (upgradeProcessResult != null && !TextUtils.isEmpty(upgradeProcessResult.process)) {
            activity.progress = upgradeProcessResult.process!!
            activity.handler.sendEmptyMessage(activity.MSG_UPDATE_PROGRESS)
        }
    }
}
