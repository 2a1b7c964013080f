/*
 * Handles touches in three ways, chosen by mode. Modes 0 and 1 run a press-and-hold button on
 * AirSuspensionActivity: they send command 6 or 7 on press and 0 on release or cancel. Any other
 * mode turns off the text insertion and selection handles of an EditText through reflection. In
 * the hold modes, an unconnected Bluetooth state or an alerting car rewrites the event to
 * ACTION_CANCEL before dispatch, so the command path never starts. Hold modes always consume the
 * gesture, while the EditText mode lets normal handling go on.
 */
package com.gw.tsp.module_serve.activity

import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.widget.EditText
import android.widget.TextView

import com.gw.tsp.module_serve.R
import com.hjq.toast.ToastUtils

/**
 * target is cast by mode: AirSuspensionActivity for 0 and 1, EditText otherwise. A mismatched pair
 * throws ClassCastException on the first touch.
 */
class EditTextTouchListener(
  private val target: Any,
  private val mode: Int,
) : OnTouchListener {
  override
  fun onTouch(
    v: View,
    event: MotionEvent,
  ): Boolean {
    when (mode) {
      0 -> {
        val activity = target as AirSuspensionActivity
        if (activity.btConnectStatus === AirSuspensionActivity.BTConnectStatus.UNCONNECTED) {
          if (event.action != MotionEvent.ACTION_DOWN) {
            // Feedback is given only once per gesture, on ACTION_DOWN.
          } else if (!activity.hasBluetoothPermission()) {
            activity.requestBluetoothPermissions()
          } else {
            val adapter = activity.mBluetoothAdapter
            if (adapter?.isEnabled != true) {
              ToastUtils.show(activity.resources.getString(R.string.serve_bt_open))
            } else {
              ToastUtils.show(activity.resources.getString(R.string.serve_bt_disconnected))
            }
          }
          // Every event of the gesture is rewritten while unconnected, so the dispatch below can
          // only reach the cancel branch.
          event.action = MotionEvent.ACTION_CANCEL
        } else if (activity.isCanClick) {
          if (activity.isCarAlerting) {
            ToastUtils.show(activity.resources.getString(R.string.serve_vehicle_disconnected))
            event.action = MotionEvent.ACTION_CANCEL
          }
        }
        when (event.action) {
          MotionEvent.ACTION_DOWN -> {
            v.isPressed = true
            activity.sendCommand(6)
          }
          MotionEvent.ACTION_UP -> {
            v.isPressed = false
            activity.sendCommand(0)
          }
          MotionEvent.ACTION_CANCEL -> {
            // Cancel acts only if a press was in progress, so a gesture that was blocked from the
            // start sends nothing.
            if (v.isPressed) {
              v.isPressed = false
              // Stop is sent only if still connected. If the link dropped during a hold, the
              // button is just released visually.
              if (activity.btConnectStatus !== AirSuspensionActivity.BTConnectStatus.UNCONNECTED) activity.sendCommand(0)
            }
          }
        }
        // Returning true keeps the gesture with this listener, so ACTION_UP and ACTION_CANCEL
        // arrive here.
        return true
      }
      // Same flow as mode 0; only the press command differs (7 instead of 6).
      1 -> {
        val activity = target as AirSuspensionActivity
        if (activity.btConnectStatus === AirSuspensionActivity.BTConnectStatus.UNCONNECTED) {
          if (event.action != MotionEvent.ACTION_DOWN) {
            // Feedback is given only once per gesture, on ACTION_DOWN.
          } else if (!activity.hasBluetoothPermission()) {
            activity.requestBluetoothPermissions()
          } else {
            val adapter = activity.mBluetoothAdapter
            if (adapter?.isEnabled != true) {
              ToastUtils.show(activity.resources.getString(R.string.serve_bt_open))
            } else {
              ToastUtils.show(activity.resources.getString(R.string.serve_bt_disconnected))
            }
          }
          event.action = MotionEvent.ACTION_CANCEL
        } else if (activity.isCanClick) {
          if (activity.isCarAlerting) {
            ToastUtils.show(activity.resources.getString(R.string.serve_vehicle_disconnected))
            event.action = MotionEvent.ACTION_CANCEL
          }
        }
        when (event.action) {
          MotionEvent.ACTION_DOWN -> {
            v.isPressed = true
            activity.sendCommand(7)
          }
          MotionEvent.ACTION_UP -> {
            v.isPressed = false
            activity.sendCommand(0)
          }
          MotionEvent.ACTION_CANCEL -> {
            if (v.isPressed) {
              v.isPressed = false
              if (activity.btConnectStatus !== AirSuspensionActivity.BTConnectStatus.UNCONNECTED) activity.sendCommand(0)
            }
          }
        }
        return true
      }
      else -> {
        val editText = target as EditText
        // Runs on every ACTION_DOWN, so the editor flags are set again on each touch.
        if (event.action == MotionEvent.ACTION_DOWN) {
          // A missing field or denied access is caught and printed, and the handles stay enabled.
          try {
            // 通过反射关闭输入框的插入和选择控制器
            val f = TextView::class.java.getDeclaredField("mEditor").apply {
              isAccessible = true
            }
            val editor = f.get(editText)
            val editor_Class = Class.forName("android.widget.Editor")
            // 设置mInsertionControllerEnabled为false
            val mInsertionControllerEnabled = editor_Class.getDeclaredField("mInsertionControllerEnabled")
            mInsertionControllerEnabled.isAccessible = true
            mInsertionControllerEnabled.set(editor, false)
            // 设置mSelectionControllerEnabled为false
            val mSelectionControllerEnabled = editor_Class.getDeclaredField("mSelectionControllerEnabled")
            mSelectionControllerEnabled.isAccessible = true
            mSelectionControllerEnabled.set(editor, false)
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
        // false lets the EditText still handle the touch itself, such as focus and cursor
        // placement.
        return false
      }
    }
  }
}
