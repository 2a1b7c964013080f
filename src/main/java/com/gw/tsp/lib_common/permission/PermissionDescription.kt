/*
 * Handles XXPermissions' description callbacks. onRequestPermissionStart builds a text bar in a
 * PopupWindow and shows it at the top of the activity's decor view, and onRequestPermissionEnd
 * dismisses it. The window is kept in popupWindow between the two calls.
 */
package com.gw.tsp.lib_common.permission

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * While the system's permission dialog is open, a bar at the top of the screen tells why the app
 * asks.
 */
class PermissionDescription : com.hjq.permissions.OnPermissionDescription {

    private var popupWindow: PopupWindow? = null

    override fun onRequestPermissionStart(activity: Activity?, requestList: MutableList<Any?>?) {
        if (activity == null || activity.isFinishing) return
        val textView = TextView(activity).apply {
            text = "为了正常使用相关功能，需要您授予所申请的权限"
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#CC000000"))
            // 16 dp in pixels, so density 3 gives 48 px.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        val window = PopupWindow(textView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val decorView = activity.window?.decorView ?: return
        // Shown after a post so the decor view has a window token. If the activity is finishing or
        // has no token by then, nothing is shown, but the window is still stored and dismissed at
        // the end.
        decorView.post {
            if (!activity.isFinishing && decorView.windowToken != null) {
                window.showAtLocation(decorView, Gravity.TOP, 0, 0)
            }
        }
        popupWindow = window
    }

    override fun onRequestPermissionEnd(activity: Activity?, requestList: MutableList<Any?>?) {
        popupWindow?.dismiss()
        popupWindow = null
    }
}
