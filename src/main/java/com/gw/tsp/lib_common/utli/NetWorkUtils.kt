package com.gw.tsp.lib_common.utli

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.gw.tsp.lib_common.application.ApplicationUtils

object NetWorkUtils {

    /**
     * 当前是否有可用网络（活动网络已连接，或具备联网能力）
     */
    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val context = ApplicationUtils.getInstance().getApplication() ?: return false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        @Suppress("DEPRECATION")
        if (manager.activeNetworkInfo?.isConnected == true) return true
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
