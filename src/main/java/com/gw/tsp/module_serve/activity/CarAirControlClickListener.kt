package com.gw.tsp.module_serve.activity

import android.view.View
import android.view.View.OnClickListener

import com.gw.tsp.lib_common.utli.Constants
import com.gw.tsp.module_serve.event.CarAirControlEvent

import org.greenrobot.eventbus.EventBus

class CarAirControlClickListener(
  private val activity: CarAirControlActivity,
  private val mode: Int,
) : OnClickListener {
  override
  fun onClick(
    it: View?,
  ) {
    when (mode) {
      0 -> {
        // The event is posted before finish, so subscribers get the final power state and level.
        EventBus.getDefault().post(CarAirControlEvent(activity.airPowerOn, activity.levelIndex))
        activity.finish()
      }
      1 -> {
        // The air dialog is skipped entirely while the vehicle is locked.
        if (!activity.isLocked) {
          val ft = activity.supportFragmentManager
          if (ft != null) {
            activity.airDialogFragment.setListener(activity.airDialogListener)
            activity.airDialogFragment.setState(activity.airPowerOn, activity.levelIndex, activity.airOption)
            activity.airDialogFragment.show(ft, "airDialogFragment")
          }
        }
      }
      2 -> {
        if (activity.isParkingMode) {
          // Power is sent as 1 or 0 from airPowerOn. Parking mode uses its own command name.
          activity.sendAirCommand("PARKING_AC_POWER", if (activity.airPowerOn) 1 else 0, activity.levelIndex, activity.airOption)
        } else {
          activity.sendAirCommand("AC_POWER", if (activity.airPowerOn) 1 else 0, activity.levelIndex, activity.airOption)
        }
      }
      3 -> {
        // While locked, or when defrost is already on, the command goes out directly instead of
        // through the dialog.
        if (activity.isLocked || activity.defrostOn) {
          activity.sendAirCommand("DEFROST_POWER", if (activity.defrostOn) 1 else 0)
        } else {
          val ft = activity.supportFragmentManager
          if (ft != null) {
            activity.defrostDialogFragment.setListener(activity.defrostDialogListener)
            activity.defrostDialogFragment.setState(activity.defrostOn, activity.levelIndex, activity.airOption)
            activity.defrostDialogFragment.show(ft, "defrostDialogFragment")
          }
        }
      }
      4 -> {
        // This lower bound keeps levelIndex at 0 or above.
        if (activity.levelIndex > 0) {
          activity.prepareAdjust()
          if (activity.isParkingMode && activity.delayedAdjust) {
            val value = activity.nextAdjustValue(true)
            // In delayed parking mode the timer task applies the level later. If adjustTimer is
            // null nothing is scheduled, but the pending value is still recorded.
            activity.adjustTimer?.schedule(carAirInitCarControlView4_1(value, activity), activity.adjustDelay)
            activity.pendingAdjustValue = value
          } else {
            activity.levelIndex--
            activity.viewBinding.tvLevel.setText(Constants.levelList[activity.levelIndex])
          }
        }
      }
      else -> {
        // This upper bound stops at the last index of levelList; with 5 levels the index never
        // passes 4.
        if (activity.levelIndex < Constants.levelList.size - 1) {
          activity.prepareAdjust()
          if (activity.isParkingMode && activity.delayedAdjust) {
            val value = activity.nextAdjustValue(false)
            activity.adjustTimer?.schedule(carAirInitCarControlView5_1(value, activity), activity.adjustDelay)
            activity.pendingAdjustValue = value
          } else {
            activity.levelIndex++
            activity.viewBinding.tvLevel.setText(Constants.levelList[activity.levelIndex])
          }
        }
      }
    }
  }
}
