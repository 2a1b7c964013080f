/*
 * Routes every tap on the car control screen to one action chosen by kind. The actions are opening
 * the VIN picker, sending a remote control command, opening a detail screen through ARouter, or
 * requesting the camera permission. Several branches return from onClick when the fragment's
 * operating flag is set, so a new command cannot start while one is in progress. The
 * screen-opening branches need a non-empty vinNum and pass it as BINDVIN.
 */
package com.gw.tsp.module_serve.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_common.permission.PermissionDescription
import com.gw.tsp.lib_common.permission.PermissionInterceptor
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists

class CarControlClickListener(
    val fragment: CarControlFragment,

    val kind: Int,

    ) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Shows the VIN picker, and vinDismissListener receives its result. Nothing is shown
            // if the fragment has no activity.
            0 -> {
                fragment.apply {
                    val dialog = InputSelectDialogFragment()
                    dialog.dismissListener = vinDismissListener
                    activity?.supportFragmentManager?.run {
                        dialog.show(this, "InputSelectDialogFragment")
                    }
                }
            }

            1 -> {
                fragment.apply {
                    // The value sent is the opposite of the lock state: locked sends 0 and
                    // unlocked sends 1. This branch does not check operating.
                    runIfLoggedIn { sendControl("DOOR_LOCK", if (doorLocked) 0 else 1) }
                }
            }

            2 -> {
                fragment.apply {
                    // apply is inline, so this return leaves onClick itself, not just the lambda.
                    if (operating) return
                    runIfLoggedIn(EngineDialogAction(fragment))
                }
            }

            3 -> {
                fragment.apply {
                    if (operating) return
                    // Sends 1 when acLocked is true and 0 otherwise.
                    runIfLoggedIn { sendControl("DEFROST_POWER", if (acLocked) 1 else 0) }
                }
            }

            4 -> {
                fragment.apply {
                    if (operating) return
                    // Sends 1 when parkingAcOn is true and 0 otherwise.
                    runIfLoggedIn { sendControl("PARKING_AC_POWER", if (parkingAcOn) 1 else 0) }
                }
            }

            5 -> {
                fragment.apply {
                    // 跳转空压减震
                    if (vinNum.isNotEmpty()) {
                        ARouter.getInstance().build("/serve/AirSuspensionActivity").withString("BINDVIN", vinNum)
                            .withBoolean("ISEVCAR", isEvVehicle()).navigation()
                    }
                }
            }

            6 -> {
                fragment.apply {
                    // 跳转安全中心
                    if (vinNum.isNotEmpty() && !isEvVehicle()) {
                        ARouter.getInstance().build("/serve/CarSafeActivity").withString("BINDVIN", vinNum)
                            .withBoolean("HASFUELABILITY", pendingFlag)
                            .withBoolean("ISEVCAR", isEvVehicle()).navigation()
                    }
                }
            }

            7 -> {
                fragment.apply {
                    if (vinNum.isNotEmpty()) {
                        ARouter.getInstance().build("/serve/CarTCOActivity").withString("BINDVIN", vinNum).navigation()
                    }
                }
            }

            8 -> {
                fragment.apply {
                    // 跳转行车数据分析
                    if (vinNum.isNotEmpty()) {
                        // EVs get a "not yet available" toast instead of the analysis screen, so
                        // ISEVCAR on that route is always false.
                        if (isEvVehicle()) {
                            ToastUtils.showShort("功能暂未开放")
                        } else {
                            ARouter.getInstance()
                                .build("/serve/JourneyDataAnalysisActivity")
                                .withString("BINDVIN", vinNum)
                                .withBoolean("ISEVCAR", isEvVehicle())
                                .navigation()
                        }
                    }
                }
            }

            9 -> {
                fragment.apply {

                    // Cooling and heating hand off to action objects built around the fragment
                    // instead of inline lambdas.
                    runIfLoggedIn(AirCoolingClickAction(fragment))
                }
            }

            10 -> {
                fragment.apply {

                    runIfLoggedIn(AirHeatingClickAction(fragment))
                }
            }

            11 -> {
                fragment.apply {
                    // Reads the login flag directly: a logged-in user gets the camera permission
                    // request and everyone else is sent to the login screen.
                    if (XKeyValue.getBoolean("isLogin", false))
                    // 动态权限申请
                        activity?.let {
                            // The fragment itself is passed to request() as the permission result
                            // callback.
                            XXPermissions.with(it)
                                .permission(PermissionLists.getCameraPermission())
                                .interceptor(PermissionInterceptor())
                                .description(PermissionDescription())
                                .request(this)
                        }
                    else {
                        ARouter.getInstance().build("/login/LoginActivity").navigation()
                    }
                }
            }

            12 -> {
                fragment.apply {
                    if (operating) return
                    // Sends FIND_VEHICLE with a fixed value of 0, unless an operation is already
                    // in progress.
                    runIfLoggedIn { sendControl("FIND_VEHICLE", 0) }
                }
            }

            else -> {
                fragment.apply {
                    if (operating) return
                }
            }
        }
    }

}
