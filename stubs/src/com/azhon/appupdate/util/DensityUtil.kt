// Stand-in for AppUpdate (com.azhon.appupdate.util.DensityUtil): dp to pixels.
package com.azhon.appupdate.util

import android.content.Context

class DensityUtil {
    companion object {
        @JvmStatic
        fun dip2px(context: Context, dpValue: Float): Float =
            dpValue * context.resources.displayMetrics.density
    }
}
