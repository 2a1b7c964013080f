/*
 * Toggles the activity's nameEdit between editing and display: when focus arrives it becomes
 * typeable with the cursor at the end, and when focus leaves it stops taking keys and truncates
 * with an ellipsis.
 */
package com.gw.tsp.module_home.activity

import android.text.TextUtils
import android.text.method.TextKeyListener
import android.view.View

class TestDriveFocusListener(private val activity: TestDriveActivity) :
    View.OnFocusChangeListener {
    /**
     * The view passed in is ignored, so nameEdit is the field that changes whichever view this
     * listener is attached to.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            activity.nameEdit!!.requestFocus()
            activity.nameEdit!!.ellipsize = null
            // Typing uses no auto-capitalization and no auto-text correction.
            activity.nameEdit!!.keyListener =
                TextKeyListener(TextKeyListener.Capitalize.NONE, false)
            activity.nameEdit!!.setSelection(activity.nameEdit!!.text.length)
        } else {
            activity.nameEdit!!.keyListener = null
            activity.nameEdit!!.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
