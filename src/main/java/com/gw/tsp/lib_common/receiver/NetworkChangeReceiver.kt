/*
 * Runs one shared BroadcastReceiver that tracks connectivity and passes changes on to registered
 * observers. register and unregister attach the singleton to a Context for CONNECTIVITY_ACTION,
 * while registerObserver and unregisterObserver edit its observer list independently of that. On
 * each broadcast, onReceive classifies the active network as mobile, wifi or none. It calls
 * observers only when that class differs from the last one seen, which is kept in mNetworkType.
 */
package com.gw.tsp.lib_common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.gw.tsp.lib_common.application.ApplicationUtils

/**
 * 监听器
 */
class NetworkChangeReceiver : BroadcastReceiver() {
    companion object {
        private var isRegistered = false

        /**
         * 注册广播接收器
         */
        fun register(context: Context) {
            val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            context.registerReceiver(getInstance(), intentFilter)
            isRegistered = true
        }


        /**
         * The singleton is created on first access to InstanceHolder.
         */
        private fun getInstance(): NetworkChangeReceiver {
            return InstanceHolder.instance
        }

        /**
         * 注册网络监听器
         *
         * @param observer 观察者
         */
        fun registerObserver(observer: NetStateChangeObserver?) {
            val instance = getInstance()
            // The contains check keeps one entry per observer, so each observer gets each callback
            // once.
            if (!instance.mObservers.contains(observer)) {
                instance.mObservers.add(observer)
            }
        }

        /**
         * 解除注册
         *
         * @param context
         */
        fun unregister(context: Context) {
            // The flag skips the call when register has not run, since unregisterReceiver throws
            // for a receiver that is not registered.
            if (isRegistered) {
                context.unregisterReceiver(getInstance())
                isRegistered = false
            }
        }

        /**
         * 移除网络监听器
         *
         * @param observer 观察者
         */
        fun unregisterObserver(observer: NetStateChangeObserver?) {
            val instance = getInstance()
            instance.mObservers.remove(observer)
        }
    }

    /**
     * 网络状态改变接口
     */
    interface NetStateChangeObserver {
        /**
         * 网络断开连接
         */
        fun onDisconnected()

        /**
         * 移动网络连接
         */
        fun onMobileConnected()

        /**
         * wifi网络连接
         */
        fun onWifiConnected()
    }

    private val mObservers: MutableList<NetStateChangeObserver?> = ArrayList()
    private val NO_NETWORK = 0
    private val NET_MOBILE = 2
    private val NET_WIFI = 1
    //初始值与任何网络类型都不同，首次收到广播时必定通知
    private var mNetworkType = -1

    /**
     * 单例持有者
     */
    object InstanceHolder {
        //创建单例对象
        val instance = NetworkChangeReceiver()
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            val application = ApplicationUtils.getInstance().application
            val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val nwInfo = cm.getNetworkCapabilities(cm.activeNetwork)
            //检查wifi与移动网络状态
            val netwrokType: Int
            // Cellular is tested first, so a network with both transports counts as mobile; with
            // no active network the capabilities are null, giving NO_NETWORK.
            if (nwInfo != null && nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                netwrokType = NET_MOBILE
            } else if (nwInfo != null && nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                netwrokType = NET_WIFI
            } else {
                netwrokType = NO_NETWORK
            }
            // Example: with mNetworkType at -1, a wifi broadcast gives 1, so observers get
            // onWifiConnected; a second wifi broadcast matches 1 and notifies nobody.
            if (mNetworkType != netwrokType) {
                mNetworkType = netwrokType
                when (netwrokType) {
                    // The list is iterated directly, so an observer must not register or
                    // unregister itself from within a callback.
                    NET_WIFI -> for (observer: NetStateChangeObserver? in mObservers) {
                        observer!!.onWifiConnected()
                    }

                    NET_MOBILE -> for (observer: NetStateChangeObserver? in mObservers) {
                        observer!!.onMobileConnected()
                    }

                    else -> for (observer: NetStateChangeObserver? in mObservers) {
                        observer!!.onDisconnected()
                    }
                }
            }
        }
    }
}
