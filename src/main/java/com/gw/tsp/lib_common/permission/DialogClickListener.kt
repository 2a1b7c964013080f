/*
 * Serves as one DialogInterface click listener for several screens, where the int type decides
 * both how target is cast and what runs: 0 runs a Runnable, 1 and 3 start the Bluetooth permission
 * or enable flow, 2 steps an exam index back, and any other value closes an
 * InputSelectDialogFragment. A target whose class does not match its type throws
 * ClassCastException on click.
 */
package com.gw.tsp.lib_common.permission

import com.gw.tsp.module_serve.activity.AirSuspensionActivity
import com.gw.tsp.module_serve.activity.NOAExamActivity
import com.gw.tsp.module_serve.fragment.AirSuspensionFragment
import com.gw.tsp.module_serve.fragment.InputSelectDialogFragment

/**
 * 对话框按钮点击监听，根据 type 执行对应页面的处理
 */
 class DialogClickListener(
     private val target: Any,
     private val type: Int
 ) : android.content.DialogInterface.OnClickListener {
      override fun onClick(dialog: android.content.DialogInterface, which: Int) {
          when (type) {
              0 -> {
                  val runnable = target as Runnable
                  dialog.dismiss()
                  runnable.run()
              }
              1 -> {
                  val activity = target as AirSuspensionActivity
                  // While countdown is non-zero the click does nothing, and the dialog stays open.
                  if (activity.countdown == 0) {
                      if (activity.hasBluetoothPermission()) {
                          activity.ensureBluetoothEnabled()
                      } else {
                          activity.requestBluetoothPermissions()
                      }
                      dialog.dismiss()
                  }
              }
              2 -> {
                  val activity = target as NOAExamActivity
                  // Moves back one question, e.g. an index of 3 becomes 2.
                  activity.currentIndex = activity.currentIndex - 1
                  dialog.dismiss()
              }
              3 -> {
                  val fragment = target as AirSuspensionFragment

                  if (fragment.hasBluetoothPermissions()) {
                      fragment.ensureBluetoothConnected()
                  } else {
                      fragment.requestPermissions()
                  }
                  dialog.dismiss()
              }
              else -> {
                  // Here the fragment is dismissed, not the dialog that was clicked.
                  val fragment = target as InputSelectDialogFragment
                  fragment.dismiss()
              }
          }
      }
 }
