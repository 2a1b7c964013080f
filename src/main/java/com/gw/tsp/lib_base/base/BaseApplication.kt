/*
 * Sets up the application object: on start it hands itself to ApplicationUtils and publishes
 * itself as instance.
 */
package com.gw.tsp.lib_base.base

import android.app.Application
import com.gw.tsp.lib_common.application.ApplicationUtils

open class BaseApplication : Application() {


    private fun initApplicationUtils() {
        val applicationUtils = ApplicationUtils.getInstance()
        applicationUtils.application = this
    }

    override fun onCreate() {
        super.onCreate()
        initApplicationUtils()

        // instance is lateinit, so reading it before onCreate runs throws.
        instance = this
    }

    companion object {
        lateinit var instance: Application
    }

}
