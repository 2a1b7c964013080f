/*
 * Handles a dialog button for AirSuspensionFragment: it clears the fragment's lock, refreshes the
 * lock display, then sets the level buttons and dismisses the dialog.
 */
package com.gw.tsp.module_serve.fragment

import android.content.DialogInterface

/**
 * 点击事件监听器
 */
class AirSuspensionClickListener(
    private val airSuspensionFragment: AirSuspensionFragment,
    private val button: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // 重置锁定状态
        airSuspensionFragment.locked = false
        airSuspensionFragment.updateLockState()

        // The decision uses the button value passed to the constructor, not `which`; a negative
        // button restores the fragment's currentLevel.
        if (button != DialogInterface.BUTTON_NEGATIVE) airSuspensionFragment.updateLevelButtons(button)
        else airSuspensionFragment.updateLevelButtons(airSuspensionFragment.currentLevel)
        dialog.dismiss()
    }
}
