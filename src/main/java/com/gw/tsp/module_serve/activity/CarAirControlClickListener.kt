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
        EventBus.getDefault().post(CarAirControlEvent(activity.acOn, activity.tempIndex))
        activity.finish()
      }
      1 -> {
        // The air dialog is skipped entirely while the vehicle is locked.
        if (!activity.acOn) {
          val ft = activity.supportFragmentManager
          if (ft != null) {
            activity.acFragment.setListener(activity.acListener)
            activity.acFragment.configure(activity.acOn, activity.tempIndex, activity.runMinutes)
            activity.acFragment.show(ft, "acFragment")
          }
        }
      }
      2 -> {
        if (activity.airParkState) {
          // Power is sent as 1 or 0 from acOn. Parking mode uses its own command name.
          activity.operate("PARKING_AC_POWER", if (activity.acOn) 1 else 0, activity.tempIndex, activity.runMinutes)
        } else {
          activity.operate("AC_POWER", if (activity.acOn) 1 else 0, activity.tempIndex, activity.runMinutes)
        }
      }
      3 -> {
        // While locked, or when defrost is already on, the command goes out directly instead of
        // through the dialog.
        if (activity.acOn || activity.defrostOn) {
          activity.operate("DEFROST_POWER", if (activity.defrostOn) 1 else 0)
        } else {
          val ft = activity.supportFragmentManager
          if (ft != null) {
            activity.defrostFragment.setListener(activity.defrostListener)
            activity.defrostFragment.configure(activity.defrostOn, activity.tempIndex, activity.runMinutes)
            activity.defrostFragment.show(ft, "defrostFragment")
          }
        }
      }
      4 -> {
        // This lower bound keeps tempIndex at 0 or above.
        if (activity.tempIndex > 0) {
          if (activity.airParkState) {
            // adjustTempIndex records the pending level and returns the tap time.
            val value = activity.adjustTempIndex(true)
            // In parking mode the timer task sends the level later.
            activity.timer?.schedule(ParkingTimerTask4(value, activity), activity.timeoutMs)
          } else {
            activity.tempIndex--
            activity.viewBinding.tvTemperature.setText(Constants.temperatureList[activity.tempIndex])
          }
        }
      }
      else -> {
        // This upper bound stops at the last index of temperatureList.
        if (activity.tempIndex < Constants.temperatureList.size - 1) {
          if (activity.airParkState) {
            // adjustTempIndex records the pending level and returns the tap time.
            val value = activity.adjustTempIndex(false)
            activity.timer?.schedule(ParkingTimerTask5(value, activity), activity.timeoutMs)
          } else {
            activity.tempIndex++
            activity.viewBinding.tvTemperature.setText(Constants.temperatureList[activity.tempIndex])
          }
        }
      }
    }
  }
}
