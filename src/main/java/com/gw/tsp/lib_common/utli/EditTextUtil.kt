/*
 * Stops an EditText from offering copy and paste by blocking long presses and the text selection
 * action mode. A null view is ignored, and any exception while setting the listeners is only
 * printed.
 */
package com.gw.tsp.lib_common.utli

import android.annotation.SuppressLint
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

object EditTextUtil {
    @SuppressLint("ClickableViewAccessibility")
    fun disableCopyAndPaste(text: EditText?) {
        if (text == null) return
        try {
            text.run {
                // Returning true consumes the long click, so the default long-press selection
                // never starts.
                setOnLongClickListener { true }
                setLongClickable(false)
                // Each touch cancels any pending long press; returning false still lets the
                // EditText handle taps and cursor placement.
                setOnTouchListener { _, _ ->
                    // 取消长按，避免弹出复制粘贴菜单
                    text.cancelLongPress()
                    false
                }
                setCustomSelectionActionModeCallback(object : ActionMode.Callback {
                    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                        // Returning false aborts the selection action mode, so its menu never
                        // appears.
                        return false
                    }

                    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                        return false
                    }

                    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                        return false
                    }

                    override fun onDestroyActionMode(mode: ActionMode?) {
                    }
                })
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
