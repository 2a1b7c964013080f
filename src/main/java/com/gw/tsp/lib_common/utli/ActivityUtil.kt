package com.gw.tsp.lib_common.utli

import android.app.Activity
import java.util.Stack

/**
 * Keeps the open activities (BaseActivity adds each one), to close some or all of them at once.
 */
class ActivityUtil private constructor() {

    private val activityStack = Stack<Activity>()

    companion object {
        private val activityUtil by lazy { ActivityUtil() }

        @JvmStatic
        fun getInstance(): ActivityUtil = activityUtil
    }

    fun addActivity(activity: Activity) {
        // Finished activities are dropped here, since nothing else removes them.
        activityStack.removeAll { it.isFinishing || it.isDestroyed }
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * Finishes every open activity of the given class.
     */
    fun finishActivity(cls: Class<*>) {
        activityStack.filter { it.javaClass == cls }.forEach {
            activityStack.remove(it)
            if (!it.isFinishing) it.finish()
        }
    }

    fun finishAllActivity() {
        activityStack.forEach { if (!it.isFinishing) it.finish() }
        activityStack.clear()
    }

    fun finishAll() = finishAllActivity()
}
