/*
 * Finishes one switch update after the result for a named switch arrives. It hides both progress
 * bars for that switch and shows the switch again. It flips the switch's selection only when the
 * update succeeded, so a failure restores the switch without changing it. The names match those
 * that applyRestrictState passes with each request.
 */
package com.gw.tsp.module_mine.activity

import android.view.View

internal class RestrictStateToggler(private val activity: CommonSettingActivity) :
    (Boolean?, String?) -> Unit {

    override fun invoke(isSuccess: Boolean?, name: String?) {
        // If either argument is null, nothing changes, so the progress bar shown by
        // applyRestrictState stays visible. An unrecognised name also changes nothing.
        if (isSuccess != null && name != null) {
            when (name) {
                "WINDOW" -> {
                    // Both bars are hidden because this code does not know which of the two
                    // applyRestrictState showed.
                    activity.viewBinding.pbCloseWindowLock.visibility = View.GONE
                    activity.viewBinding.pbCloseWindowLockOff.visibility = View.GONE
                    activity.viewBinding.tbMessageWindow.visibility = View.VISIBLE
                    // A successful update flips the selection, which then matches the state that
                    // was sent. For example, a selected window switch sent 1 and becomes
                    // unselected, the same as the setter shows for state 1.
                    if (isSuccess) activity.viewBinding.tbMessageWindow.isSelected =
                        !activity.viewBinding.tbMessageWindow.isSelected
                }

                "BODY" -> {
                    activity.viewBinding.pbCarBodyLock.visibility = View.GONE
                    activity.viewBinding.pbCarBodyLockOff.visibility = View.GONE
                    activity.viewBinding.tbMessageCarBody.visibility = View.VISIBLE
                    if (isSuccess) activity.viewBinding.tbMessageCarBody.isSelected =
                        !activity.viewBinding.tbMessageCarBody.isSelected
                }

                "FUEL" -> {
                    activity.viewBinding.pbCarFuelLock.visibility = View.GONE
                    activity.viewBinding.pbCarFuelLockOff.visibility = View.GONE
                    activity.viewBinding.tbMessageCarFuel.visibility = View.VISIBLE
                    if (isSuccess) activity.viewBinding.tbMessageCarFuel.isSelected =
                        !activity.viewBinding.tbMessageCarFuel.isSelected
                }

                "MOVE" -> {
                    activity.viewBinding.pbCarMoveLock.visibility = View.GONE
                    activity.viewBinding.pbCarMoveLockOff.visibility = View.GONE
                    activity.viewBinding.tbMessageCarMove.visibility = View.VISIBLE
                    if (isSuccess) activity.viewBinding.tbMessageCarMove.isSelected =
                        !activity.viewBinding.tbMessageCarMove.isSelected
                }

                "POWER" -> {
                    activity.viewBinding.pbPowerDownLock.visibility = View.GONE
                    activity.viewBinding.pbPowerDownLockOff.visibility = View.GONE
                    activity.viewBinding.tbMessagePowerDown.visibility = View.VISIBLE
                    if (isSuccess) activity.viewBinding.tbMessagePowerDown.isSelected =
                        !activity.viewBinding.tbMessagePowerDown.isSelected
                }
            }
        }
    }
}
