/*
 * Wraps MainActivity's delayed jobs, choosing one by mode: 0 saves the tab bar's measured height,
 * 1 starts the foreground service named by serviceAction in this app, and any other value stores
 * the security binding. It holds the activity until it runs or is removed.
 */
package com.obvevel.ccvehicle.main

import android.content.Intent
import com.gw.tsp.lib_common.persistence.XKeyValue

class MainActivityRunnable(private val activity: MainActivity, val mode:Int) : Runnable{

    override fun run() {
        when(mode){
            0 -> {
                XKeyValue.putInt("tab_host_height",activity.viewBinding.mainBtwln.measuredHeight)
            }
            1 -> {
                val intent = Intent()
                intent.action = activity.serviceAction
                intent.setPackage(activity.packageName)
                activity.startForegroundService(intent)
            }
            else -> {
                activity.splashViewModel.putSecurityBinding(activity)
            }
        }

    }


}
