/*
 * Sets the five switches' selection from a loaded RestrictSMS, so each one is selected only when
 * its state equals DEFAULT_STATE.
 */
package com.gw.tsp.module_mine.activity

import com.gw.tsp.module_mine.bean.RestrictSMS

internal class RestrictStateSetter(private val activity: CommonSettingActivity) :
    (RestrictSMS?) -> Unit {

    override fun invoke(restrictSMS: RestrictSMS?) {
        // A null value leaves every switch as it was.
        if (restrictSMS != null) {
            restrictSMS.apply {
                // Any state other than 0, including null, shows the switch as unselected.
                activity.viewBinding.tbMessageWindow.isSelected =
                    closeWindowState == CommonSettingActivity.DEFAULT_STATE
                activity.viewBinding.tbMessagePowerDown.isSelected =
                    powerDownState == CommonSettingActivity.DEFAULT_STATE
                activity.viewBinding.tbMessageCarMove.isSelected =
                    carMoveState == CommonSettingActivity.DEFAULT_STATE
                activity.viewBinding.tbMessageCarBody.isSelected =
                    carBodyState == CommonSettingActivity.DEFAULT_STATE
                activity.viewBinding.tbMessageCarFuel.isSelected =
                    carFuelState == CommonSettingActivity.DEFAULT_STATE
            }
        }
    }
}
