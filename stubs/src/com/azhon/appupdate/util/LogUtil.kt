// Stand-in for AppUpdate (com.azhon.appupdate.util.LogUtil): writes to android.util.Log with an
// "AppUpdate." tag prefix.
package com.azhon.appupdate.util

import android.util.Log

class LogUtil {
    companion object {
        private const val PREFIX = "AppUpdate."

        @JvmStatic
        fun d(tag: String, msg: String) {
            Log.d(PREFIX + tag, msg)
        }

        @JvmStatic
        fun i(tag: String, msg: String) {
            Log.i(PREFIX + tag, msg)
        }

        @JvmStatic
        fun e(tag: String, msg: String) {
            Log.e(PREFIX + tag, msg)
        }
    }
}
