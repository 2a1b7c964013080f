/*
 * Handles clicks on the common settings screen: kind 0 closes it, and kinds 1 to 4 and every other
 * kind each drive one notification switch (WINDOW, POWER, MOVE, BODY, FUEL). For a switch, the
 * toggle's selected state is read at click time and passed to applyRestrictState with that
 * switch's name, as 1 when selected and 0 otherwise.
 */
package com.gw.tsp.module_mine.activity

import android.view.View

class CommonSettingClickListener(activity: CommonSettingActivity, private val kind: Int): View.OnClickListener {

    private val activity = activity

    override fun onClick(view: View?) {
        // Example: kind 2 with tbMessagePowerDown selected calls applyRestrictState("POWER", 1),
        // and with it unselected calls applyRestrictState("POWER", 0).
        when (kind) {
            0 -> activity.finish()
            1 -> {
                activity.run {
                    if (viewBinding.tbMessageWindow.isSelected) {
                        applyRestrictState("WINDOW", 1)
                    } else {
                        applyRestrictState("WINDOW", 0)
                    }
                }
            }
            2 -> {
                activity.run {
                    if (viewBinding.tbMessagePowerDown.isSelected) {
                        applyRestrictState("POWER", 1)
                    } else {
                        applyRestrictState("POWER", 0)
                    }
                }
            }
            3 -> {
                activity.run {
                    if (viewBinding.tbMessageCarMove.isSelected) {
                        applyRestrictState("MOVE", 1)
                    } else {
                        applyRestrictState("MOVE", 0)
                    }
                }
            }
            4 -> {
                activity.run {
                    if (viewBinding.tbMessageCarBody.isSelected) {
                        applyRestrictState("BODY", 1)
                    } else {
                        applyRestrictState("BODY", 0)
                    }
                }
            }
            else -> {
                // Every kind above 4, and any negative kind, ends up here and drives the FUEL
                // switch.
                activity.run {
                    if (viewBinding.tbMessageCarFuel.isSelected) {
                        applyRestrictState("FUEL", 1)
                    } else {
                        applyRestrictState("FUEL", 0)
                    }
                }
            }
        }
    }
}
