/*
 * Turns press-and-hold on a view into one command that runs only while the finger is down: a start
 * code on ACTION_DOWN and command 0 on release. Before any command is sent, the event passes two
 * gates. If Bluetooth is unconnected, it requests permissions or shows a toast. If the fragment is
 * locked, it shows a toast or a confirm dialog. Either gate rewrites the event to ACTION_CANCEL,
 * so the dispatch that follows sends nothing. Kind 0 starts with command 6 and every other kind
 * with command 7; apart from that, the two branches match line for line.
 */
package com.gw.tsp.module_serve.fragment

import android.view.MotionEvent
import android.view.View
import com.gw.tsp.module_serve.R
import com.hjq.toast.ToastUtils

/**
 * kind only selects the start code: 0 maps to sendCommand(6) and any other value to
 * sendCommand(7).
 */
class AirSuspensionTouchListener(
    val fragment: AirSuspensionFragment,
    val kind: Int,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Read before the gates can overwrite event.action, so a cancel raised by the system can
        // still be told apart from one forced below.
        val realCancel = event.action == MotionEvent.ACTION_CANCEL
        when (kind) {
            0 -> {
                // While unconnected, the press never reaches a command. Permissions are checked
                // first, then the adapter state.
                if (fragment.connectStatus == AirSuspensionFragment.BTConnectStatus.UNCONNECTED) {
                    // 先检测权限，再检测蓝牙开关
                    if (event.action != MotionEvent.ACTION_DOWN) {
                        // Feedback is given only once per gesture, on ACTION_DOWN.
                    } else if (!fragment.hasBluetoothPermissions()) {
                        fragment.requestPermissions()
                    } else {
                        // A null bluetoothAdapter makes this false, so it gets the same "turn
                        // Bluetooth on" toast as a disabled adapter.
                        if (fragment.bluetoothAdapter?.isEnabled == true) {
                            ToastUtils.show(fragment.resources.getString(R.string.serve_bt_disconnected))
                        } else {
                            ToastUtils.show(fragment.resources.getString(R.string.serve_bt_open))
                        }
                    }
                    // Rewriting the action to ACTION_CANCEL means the when below skips it unless
                    // the press was really cancelled. No command is sent and the pressed state is not touched.
                    event.action = MotionEvent.ACTION_CANCEL
                } else {
                    // The locked check runs on every event of the gesture, not only ACTION_DOWN.
                    // Each event is refused, either with the vehicle-disconnected toast or with
                    // confirm dialog -2.
                    if (fragment.locked) {
                        if (fragment.vehicleDisconnected) {
                            ToastUtils.show(fragment.resources.getString(R.string.serve_vehicle_disconnected))
                        } else {
                            fragment.showConfirmDialog(-2)
                        }
                        event.action = MotionEvent.ACTION_CANCEL
                    }
                }
                // Only events that got past the gates reach here with their real action.
                // ACTION_MOVE and other actions fall through and do nothing.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        v.isPressed = true
                        fragment.sendCommand(6)
                    }

                    MotionEvent.ACTION_UP -> {
                        v.isPressed = false
                        fragment.sendCommand(0)
                    }

                    // Only a real cancel on a pressed view stops the command. For example, if the
                    // parent takes over the gesture mid-press, realCancel and isPressed are both
                    // true, so 0 is sent. A cancel forced by a gate leaves realCancel false and
                    // sends nothing.
                    MotionEvent.ACTION_CANCEL -> if (realCancel && v.isPressed) {
                        v.isPressed = false
                        fragment.sendCommand(0)
                    }
                }
                // Returning true on ACTION_DOWN keeps the later MOVE/UP/CANCEL events of the
                // gesture coming to this listener.
                return true
            }

            else -> {
                // Same connection and lock gates as kind 0, applied before dispatch.
                if (fragment.connectStatus == AirSuspensionFragment.BTConnectStatus.UNCONNECTED) {
                    // 先检测权限，再检测蓝牙开关
                    if (event.action != MotionEvent.ACTION_DOWN) {
                        // Feedback is given only once per gesture, on ACTION_DOWN.
                    } else if (!fragment.hasBluetoothPermissions()) {
                        fragment.requestPermissions()
                    } else {
                        if (fragment.bluetoothAdapter?.isEnabled == true) {
                            ToastUtils.show(fragment.resources.getString(R.string.serve_bt_disconnected))
                        } else {
                            ToastUtils.show(fragment.resources.getString(R.string.serve_bt_open))
                        }
                    }
                    event.action = MotionEvent.ACTION_CANCEL
                } else {
                    if (fragment.locked) {
                        if (fragment.vehicleDisconnected) {
                            ToastUtils.show(fragment.resources.getString(R.string.serve_vehicle_disconnected))
                        } else {
                            fragment.showConfirmDialog(-2)
                        }
                        event.action = MotionEvent.ACTION_CANCEL
                    }
                }
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        v.isPressed = true
                        // Command 7 here is the only difference from the kind 0 branch.
                        fragment.sendCommand(7)
                    }

                    MotionEvent.ACTION_UP -> {
                        v.isPressed = false
                        fragment.sendCommand(0)
                    }

                    MotionEvent.ACTION_CANCEL -> if (realCancel && v.isPressed) {
                        v.isPressed = false
                        fragment.sendCommand(0)
                    }
                }
                return true
            }
        }
    }
}
