package com.gw.tsp.module_serve.widget

import android.app.Dialog
import android.content.Context
import android.os.Handler

/**
 * A null context throws here, since it is passed on with !!.
 */
class AirSuspensionLockedDialog(context: Context?, themeResId: Int) : Dialog(context!!, themeResId) {

    class Builder(private val context: Context, private val handler: Handler, private val timeoutMillis: Long) {

    }
}
