/*
 * Dispatches taps on ServeFragment's controls by action, reading and writing state held on the
 * fragment. Actions 2, 3, 4 and 7 open one of four condition dialogs that the fragment keeps as
 * fields. Actions 5, 6, 8 and any unlisted value send a remote car command through
 * fragment.sendCarControl. Both groups are skipped while fragment.commandInProgress is true, so no
 * new command or condition dialog starts while one is pending. Action 1 opens a new
 * input-selection dialog.
 */
package com.gw.tsp.module_serve.fragment

import android.view.View
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.ClickUtil

class ServeClickListener(private val fragment: ServeFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                ServeFragment.DEFAULT_INDEX
                if (!ClickUtil.isFastClick()) {
                    XKeyValue.getBoolean("isLogin", false)
                }
            }

            1 -> {
                ServeFragment.DEFAULT_INDEX
                // A new InputSelectDialogFragment is created on each tap, and its dismissListener
                // is set to the fragment's inputDismissListener before show. Nothing is shown when
                // the fragment has no activity.
                val inputSelectDialogFragment = InputSelectDialogFragment()
                inputSelectDialogFragment.dismissListener = fragment.inputDismissListener
                val activity = fragment.activity
                if (activity != null) {
                    val supportFragmentManager = activity.supportFragmentManager
                    if (supportFragmentManager != null) {
                        inputSelectDialogFragment.show(
                            supportFragmentManager,
                            "InputSelectDialogFragment"
                        )
                    }
                }
            }

            2 -> {
                ServeFragment.DEFAULT_INDEX
                // Unlike action 1, the condition dialogs do not open while a command is in
                // progress.
                if (!fragment.commandInProgress) {
                    val activity = fragment.activity
                    if (activity != null) {
                        val fm = activity.supportFragmentManager
                        if (fm != null) {
                            // setListener and configure run on every open, before show, so the
                            // dialog starts from the fragment's current acPowerOn, tempIndex and
                            // durationMinutes.
                            fragment.acConditionFragment.setListener(fragment.acPowerListener)
                            // tempIndex and durationMinutes are the same fragment fields passed to
                            // the defrost, parking and engine dialogs, so all four dialogs share
                            // them.
                            fragment.acConditionFragment.configure(
                                fragment.acPowerOn,
                                fragment.tempIndex,
                                fragment.durationMinutes
                            )
                            fragment.acConditionFragment.show(fm, "airDialogFragment")
                        }
                    }
                }
            }

            3 -> {
                ServeFragment.DEFAULT_INDEX
                if (!fragment.commandInProgress) {
                    val activity = fragment.activity
                    if (activity != null) {
                        val fm = activity.supportFragmentManager
                        if (fm != null) {
                            // Same open sequence as action 2, using defrostOn and defrostListener.
                            // The dialog object is a fragment field reused on each tap.
                            fragment.defrostConditionFragment.setListener(fragment.defrostListener)
                            fragment.defrostConditionFragment.configure(
                                fragment.defrostOn,
                                fragment.tempIndex,
                                fragment.durationMinutes
                            )
                            fragment.defrostConditionFragment.show(fm, "defrostDialogFragment")
                        }
                    }
                }
            }

            4 -> {
                ServeFragment.DEFAULT_INDEX
                if (!fragment.commandInProgress) {
                    val activity = fragment.activity
                    if (activity != null) {
                        val fm = activity.supportFragmentManager
                        if (fm != null) {
                            // Same sequence again for parking AC, using parkingAcOn,
                            // parkingAcListener and the tag parkingDialogFragment.
                            fragment.parkingAcConditionFragment.setListener(fragment.parkingAcListener)
                            fragment.parkingAcConditionFragment.configure(
                                fragment.parkingAcOn,
                                fragment.tempIndex,
                                fragment.durationMinutes
                            )
                            fragment.parkingAcConditionFragment.show(
                                fm,
                                "parkingDialogFragment"
                            )
                        }
                    }
                }
            }

            5 -> {
                ServeFragment.DEFAULT_INDEX
                if (!fragment.commandInProgress) {
                    // The value sent is 1 when fragment.doorLocked is true and 0 otherwise, so it
                    // follows the current lock state.
                    fragment.sendCarControl("DOOR_LOCK", if (fragment.doorLocked) 1 else 0)
                }
            }

            6 -> {
                ServeFragment.DEFAULT_INDEX
                if (!fragment.commandInProgress) {
                    // Commands with no setting, here and for FIND_VEHICLE and HONK, pass 0 as
                    // their value.
                    fragment.sendCarControl("DOUBLE_FLASH", 0)
                }
            }

            7 -> {
                ServeFragment.DEFAULT_INDEX
                if (!fragment.commandInProgress) {
                    val activity = fragment.activity
                    if (activity != null) {
                        val fm = activity.supportFragmentManager
                        if (fm != null) {
                            // The engine dialog follows the same setListener, configure, show
                            // order as actions 2 to 4.
                            fragment.engineConditionFragment.setListener(fragment.engineListener)
                            fragment.engineConditionFragment.configure(
                                fragment.engineOn,
                                fragment.tempIndex,
                                fragment.durationMinutes
                            )
                            fragment.engineConditionFragment.show(fm, "engineDialogFragment")
                        }
                    }
                }
            }

            8 -> {
                ServeFragment.DEFAULT_INDEX
                if (!fragment.commandInProgress) {
                    fragment.sendCarControl("FIND_VEHICLE", 0)
                }
            }

            else -> {
                ServeFragment.DEFAULT_INDEX
                if (!fragment.commandInProgress) {
                    // Any action outside 0 to 8 lands here and sends HONK, so an out-of-range
                    // action still issues a command.
                    fragment.sendCarControl("HONK", 0)
                }
            }
        }
    }
}
