/*
 * Checks whether a context can still load images, by unwrapping it to an Activity where possible.
 */
package com.gw.tsp.module_mine.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * @Description 图片加载工具类
 */
object ImageLoaderUtils {
    /**
     * A null Activity counts as destroyed, as does one that is finishing or already destroyed.
     */
    private fun isDestroy(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    /**
     * @Description 校验context加载图片的有效性
     * @param context context
     * @return return  Boolean
     */
    fun assertValidRequest(context: Context?): Boolean {
        if (context is Activity) {//是activity
            return !isDestroy(context)
        } else if (context is ContextWrapper) {//是包装类，如ContextThemeWrapper/MutableContextWrapper/TintContextWrapper等
            // Only one level of wrapping is checked. A ContextThemeWrapper over a finishing
            // Activity gives false, while an Application context, whose base is not an Activity,
            // gives true.
            return if (context.baseContext is Activity) {
                !isDestroy(context.baseContext as Activity)
            } else {
                true
            }
        }
        return true
    }
}
